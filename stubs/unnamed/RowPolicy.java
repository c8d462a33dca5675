// Stand-in for Compose's Row measure policy (renamed): RowLike, so the node is a horizontal LinearLayout.
package unnamed;

public final class RowPolicy implements RowLike, MeasurePolicy {
    public static final RowPolicy DEFAULT = new RowPolicy(null, null);
    public final Object arrangement;
    public final RowAlignment alignment;

    public RowPolicy(Object arrangement, RowAlignment alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }
}
