// Stand-in for Compose's Column (renamed): columnPolicy gives the vertical measure policy.
package unnamed;

public final class ColumnLayouts {
    public static ColumnPolicy columnPolicy(Object arrangement, Object alignment, UiComposer c, int changed) {
        // A new policy on every call; Compose's columnMeasurePolicy shares or remembers one.
        return new ColumnPolicy(arrangement, alignment);
    }
}
