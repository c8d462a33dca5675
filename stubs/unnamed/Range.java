// Stand-in for Compose's TextRange (renamed): start << 32 | end packed in a long.
package unnamed;

public final class Range {
    public final long packed;

    public Range(long packed) {
        this.packed = packed;
    }

    public static boolean isCollapsed(long packed) {
        return (int) (packed >> 32) == (int) packed;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Range && ((Range) o).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }
}
