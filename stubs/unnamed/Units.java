// Stand-in for Compose's sp TextUnit builders (renamed): packed as Compose does (Sp type bit | float bits).
package unnamed;

public final class Units {
    public static long sp(int value) {
        return spOf(value);
    }

    public static long spOf(double value) {
        return 0x100000000L | (Float.floatToRawIntBits((float) value) & 4294967295L);
    }
}
