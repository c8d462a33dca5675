// Stand-in for Compose's LayoutCoordinates (renamed); plain.
package unnamed;

public interface PositionedCoordinates {
    long localToWindow(long offset);

    long getSize();
}
