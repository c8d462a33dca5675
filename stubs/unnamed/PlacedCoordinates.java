// Stand-in for Compose's placed LayoutCoordinates (renamed); plain.
package unnamed;

public interface PlacedCoordinates extends PositionedCoordinates {
}
