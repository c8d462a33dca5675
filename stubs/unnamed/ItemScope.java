// Stand-in for Compose's RowScope as a labelled item receives it (renamed); LayoutScope.INSTANCE is one.
package unnamed;

public interface ItemScope {
}
