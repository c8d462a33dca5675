// Stand-in for Compose's node invalidation helpers.
package unnamed;

public final class NodeInvalidation {
    public static void autoInvalidateUpdatedNode(LinkedModifierNode node) {
    }
}
