// Stand-in for Compose's Column measure policy (renamed): the node is a vertical LinearLayout.
package unnamed;

public final class ColumnPolicy implements MeasurePolicy {
    public static final ColumnPolicy DEFAULT = new ColumnPolicy(null, null);
    public final Object arrangement;
    public final Object alignment;

    public ColumnPolicy(Object arrangement, Object alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }
}
