// Stand-in for Compose's packed-offset arithmetic (renamed): two 32-bit ints in one long.
package unnamed;

public final class PackedLongs {
    public static long add(long a, long b) {
        return ((long) ((int) (a >> 32) + (int) (b >> 32)) << 32) | (((int) a + (int) b) & 4294967295L);
    }

    public static boolean equalValues(long a, long b) {
        return a == b;
    }
}
