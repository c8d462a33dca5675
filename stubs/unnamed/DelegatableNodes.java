// Stand-in for Compose's node-traversal helpers: pop takes the last pending node.
package unnamed;

public final class DelegatableNodes {
    public static LinkedModifierNode pop(MutableVector pending) {
        return pending == null || pending.isEmpty() ? null : (LinkedModifierNode) pending.remove(pending.size() - 1);
    }
}
