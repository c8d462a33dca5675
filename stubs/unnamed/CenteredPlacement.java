// Stand-in for Compose's centring placement block (renamed); plain.
package unnamed;

public final class CenteredPlacement {
    public CenteredPlacement(int width, PlaceableItem placeable, int height) {
    }
}
