// Stand-in for Compose's Placeable (renamed): measured size and placement; placing stays plain.
package unnamed;

public class LayoutItem {
    public int width;
    public int height;
    public long apparentOffset;

    public void placeAt(long position, float zIndex, Object layerBlock) {
    }
}
