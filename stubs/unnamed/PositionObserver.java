// Stand-in for Compose's globally-positioned modifier node (renamed); plain.
package unnamed;

public interface PositionObserver {
    void onGloballyPositioned(PositionedCoordinates coordinates);
}
