// Stand-in for Compose's Row measure policy (renamed): RowLike, so its node is a horizontal LinearLayout.
package unnamed;

public final class RowMeasurePolicy implements RowLike, MeasurePolicy {
    public final HorizontalArrangement arrangement;
    public final VerticalAlignment alignment;

    public RowMeasurePolicy(HorizontalArrangement arrangement, VerticalAlignment alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }
}
