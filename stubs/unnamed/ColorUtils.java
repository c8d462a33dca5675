// Stand-in for Compose's Color value class (renamed): a colour packed as ARGB << 32, as ThemeColors does.
package unnamed;

public final class ColorUtils {
    public static final long BLACK = 0xFF000000L << 32;
    public static final long black = BLACK;
    public static final long transparent = 0L;
    public static final int stable = 0;
    public final long value;

    public ColorUtils(long value) {
        this.value = value;
    }

    public static String hex(long color) {
        return String.format("#%08X", Texts.argb(color));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ColorUtils && ((ColorUtils) o).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        // This gives a "#AARRGGBB" string, unlike Compose's Color, whose toString lists its
        // components and colour space.
        return hex(value);
    }
}
