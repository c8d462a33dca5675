// Stand-in for Compose's RowScope as button content receives it (renamed); LayoutScope.INSTANCE is one.
package unnamed;

public interface RowScope {
}
