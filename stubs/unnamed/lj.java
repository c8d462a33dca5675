// Stand-in for Compose's ColumnScope as section content receives it (renamed); LayoutScope.INSTANCE is one.
package unnamed;

public interface lj {
}
