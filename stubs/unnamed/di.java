// Stand-in for Compose's node-traversal helpers (renamed): M pops the last pending node.
package unnamed;

public final class di {
    public static tm0 M(bp0 pending) {
        return pending == null || pending.isEmpty() ? null : (tm0) pending.remove(pending.size() - 1);
    }
}
