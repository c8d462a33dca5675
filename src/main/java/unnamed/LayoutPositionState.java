/*
 * Mutable layout position fields plus a helper that finds the index just outside the visible
 * items.
 */
package unnamed;

public final class LayoutPositionState {

    public float scale;
    public int anchorPos;
    public boolean hasMore;
    public int pageIndex;
    public LoaderHandle pageLoader;

    public static int adjacentPageIndex(LazyLayoutInfo state, boolean forward) {
        // Takes the last visible item's index plus one, or the first's minus one. For visible
        // indices 4 to 7 this gives 8 forward and 3 backward.
        return forward ? ((ItemInfo) CollectionUtils.last(state.visibleItems)).index + 1 : ((ItemInfo) CollectionUtils.first(state.visibleItems)).index - 1;
    }
}
