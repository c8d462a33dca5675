// Stand-in for Compose's text field scroll placement block (renamed); plain.
package unnamed;

public final class ScrollPlacement {
    public ScrollPlacement(VerticalScrollLayoutModifier modifier, PlaceableItem placeable, int height) {
    }
}
