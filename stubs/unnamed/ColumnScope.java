// Stand-in for Compose's ColumnScope as dialog and card content receives it; LayoutScope.INSTANCE is one.
package unnamed;

public interface ColumnScope {
}
