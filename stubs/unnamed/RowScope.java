// Stand-in for Compose's RowScope as button content receives it; LayoutScope.INSTANCE is one.
package unnamed;

public interface RowScope {
}
