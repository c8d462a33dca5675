// Stand-in for Compose's LayoutCoordinates (renamed); plain.
package unnamed;

public interface Coordinates {
    long localToRoot(long offset);
}
