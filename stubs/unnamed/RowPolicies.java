// Stand-in for Compose's rowMeasurePolicy (renamed).
package unnamed;

public final class RowPolicies {
    /**
     * Unlike Compose, this returns a new policy on every call and ignores the composer and changed
     * flags; nothing is remembered.
     */
    public static RowMeasurePolicy measurePolicy(HorizontalArrangement arrangement, VerticalAlignment alignment, UiComposer c, int changed) {
        return new RowMeasurePolicy(arrangement, alignment);
    }
}
