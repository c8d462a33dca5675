// Stand-in for Compose's columnMeasurePolicy (renamed).
package unnamed;

public final class ColumnPolicies {
    public static ColumnMeasurePolicy measurePolicy(VerticalArrangement arrangement, HorizontalAlignment alignment, UiComposer c, int changed) {
        // A new policy on every call; Compose's columnMeasurePolicy shares or remembers one.
        return new ColumnMeasurePolicy(arrangement, alignment);
    }
}
