// Stand-in for Compose's Color equality helpers (renamed): colours are packed longs.
package unnamed;

public final class ColorEquality {
    public static boolean same(long a, long b) {
        return a == b;
    }

    public static boolean sameColor(long a, long b) {
        return a == b;
    }
}
