// Stand-in for Compose's ColumnScope as the app's card content receives it (renamed); LayoutScope.INSTANCE is one.
package unnamed;

public interface ColumnContent {
}
