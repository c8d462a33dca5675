// Stand-in for Compose's node invalidation helpers (renamed).
package unnamed;

public final class oq0 {
    public static void c(tm0 node) {
    }
}
