// Stand-in for Compose's rowMeasurePolicy (renamed).
package unnamed;

public final class RowPolicies {
    public static RowMeasurePolicy measurePolicy(HorizontalArrangement arrangement, VerticalAlignment alignment, ComposerState c, int changed) {
        return new RowMeasurePolicy(arrangement, alignment);
    }
}
