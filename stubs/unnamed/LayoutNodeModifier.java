// Stand-in for Compose's layout modifier node (renamed); plain.
package unnamed;

public interface LayoutNodeModifier extends LayoutMeasurer {
}
