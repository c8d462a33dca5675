// Stand-in for Compose's layout-aware modifier node (renamed); plain.
package unnamed;

public interface PlacementObserver {
    void onPlaced(PlacedCoordinates coordinates);
}
