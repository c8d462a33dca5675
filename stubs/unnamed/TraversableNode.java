// Stand-in for Compose's traversable node (renamed); plain.
package unnamed;

public interface TraversableNode {
    Object getTraverseKey();
}
