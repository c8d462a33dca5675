// Stand-in for Material's ColorScheme (renamed; LIGHT / DARK the instances):
// colours packed as Compose does for sRGB (ARGB << 32); Material's surface and error, and named
// fields for the app.
package unnamed;

public final class ThemeColors {
    public static final ThemeColors LIGHT = new ThemeColors(false);
    public static final ThemeColors DARK = new ThemeColors(true);
    public final boolean dark;
    public final long surface, error;
    public final long primary, background, onSurface, surfaceVariant, secondaryText, muted, positive, warning;

    private ThemeColors(boolean dark) {
        this.dark = dark;
        primary = argb(dark ? 0xFF9DB8FF : 0xFF2F5BD3);
        background = argb(dark ? 0xFF111318 : 0xFFF7F8FC);
        surface = argb(dark ? 0xFF1A1C22 : 0xFFFFFFFF);
        onSurface = argb(dark ? 0xFFE2E2E9 : 0xFF1A1B20);
        surfaceVariant = argb(dark ? 0xFF2B2F38 : 0xFFE7EAF3);
        secondaryText = argb(dark ? 0xFFC4C6D0 : 0xFF5B5F6A);
        error = argb(dark ? 0xFFFFB4AB : 0xFFBA1A1A);
        muted = argb(dark ? 0xFF8E9099 : 0xFF9A9DA6);
        positive = argb(dark ? 0xFF7BD88F : 0xFF2E7D32);
        warning = argb(dark ? 0xFFFFB74D : 0xFFC25E00);
    }

    public static ThemeColors of(boolean dark) {
        return dark ? DARK : LIGHT;
    }

    static long argb(int argb) {
        return ((long) argb) << 32;
    }
}
