// Stand-in for Compose's Column measure policy (renamed): its node is a vertical LinearLayout.
package unnamed;

public final class ColumnMeasurePolicy implements MeasurePolicy {
    public final VerticalArrangement arrangement;
    public final HorizontalAlignment alignment;

    public ColumnMeasurePolicy(VerticalArrangement arrangement, HorizontalAlignment alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }
}
