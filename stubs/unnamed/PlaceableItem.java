// Stand-in for Compose's Placeable (renamed); plain.
package unnamed;

public class PlaceableItem {
    public int width;
    public int height;
}
