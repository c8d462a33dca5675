// Stand-in for Compose's changed-flag helpers (renamed): R updates a flag word for a restart (identity here).
package unnamed;

public final class ii {
    public static int R(int flags) {
        return flags;
    }
}
