// Stand-in for Compose's Placeable.PlacementScope (renamed); placing stays plain.
package unnamed;

public class PlacementContext {
    public Direction getDirection() {
        return Direction.Ltr;
    }

    public int getParentWidth() {
        return 0;
    }

    public void track(LayoutItem item) {
    }

    /**
     * All three place methods do nothing here, whereas Compose's placement scope positions the
     * item at x, y.
     */
    public static void place(PlacementContext scope, LayoutItem item, int x, int y) {
    }

    public static void placeRelative(PlacementContext scope, LayoutItem item, int x, int y) {
    }

    public static void placeWithLayer(PlacementContext scope, LayoutItem item, int x, int y) {
    }
}
