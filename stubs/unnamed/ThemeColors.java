// Stand-in for Material's ColorScheme (renamed; LIGHT / DARK the instances):
// colours packed as Compose does for sRGB (ARGB << 32); letter fields in Material's order, named fields for the app.
package unnamed;

public final class ThemeColors {
    public static final ThemeColors LIGHT = new ThemeColors(false);
    public static final ThemeColors DARK = new ThemeColors(true);
    public final boolean dark;
    public final long a, b, c, d, e, f, g, h, i, j, k, l, m, n, o, p, q, r, s, t, u, v, w, x, y, z;
    public final long primary, background, onSurface, surfaceVariant, secondary, secondaryText, muted, inactive, positive, warning;

    private ThemeColors(boolean dark) {
        this.dark = dark;
        a = primary = argb(dark ? 0xFF9DB8FF : 0xFF2F5BD3);
        b = argb(dark ? 0xFF0B2A6B : 0xFFFFFFFF);
        c = argb(dark ? 0xFF22407F : 0xFFDCE4FF);
        d = argb(dark ? 0xFFDCE4FF : 0xFF0B2A6B);
        e = argb(dark ? 0xFF2F5BD3 : 0xFF9DB8FF);
        f = argb(dark ? 0xFFBEC6DC : 0xFF565E71);
        g = argb(dark ? 0xFF283041 : 0xFFFFFFFF);
        h = argb(dark ? 0xFF3E4759 : 0xFFDAE2F9);
        i = argb(dark ? 0xFFDAE2F9 : 0xFF131C2B);
        j = argb(dark ? 0xFF7DD8C4 : 0xFF006B5E);
        k = argb(dark ? 0xFF003730 : 0xFFFFFFFF);
        l = argb(dark ? 0xFF005046 : 0xFF9EF2DF);
        m = argb(dark ? 0xFF9EF2DF : 0xFF00201B);
        n = background = argb(dark ? 0xFF111318 : 0xFFF7F8FC);
        o = argb(dark ? 0xFFE2E2E9 : 0xFF1A1B20);
        p = argb(dark ? 0xFF1A1C22 : 0xFFFFFFFF);
        q = onSurface = argb(dark ? 0xFFE2E2E9 : 0xFF1A1B20);
        r = surfaceVariant = argb(dark ? 0xFF2B2F38 : 0xFFE7EAF3);
        s = secondary = secondaryText = argb(dark ? 0xFFC4C6D0 : 0xFF5B5F6A);
        t = primary;
        u = argb(dark ? 0xFFE2E2E9 : 0xFF2F3036);
        v = argb(dark ? 0xFF2F3036 : 0xFFF1F0F7);
        w = argb(dark ? 0xFFFFB4AB : 0xFFBA1A1A);
        x = argb(dark ? 0xFF690005 : 0xFFFFFFFF);
        y = argb(dark ? 0xFF93000A : 0xFFFFDAD6);
        z = argb(dark ? 0xFFFFDAD6 : 0xFF410002);
        muted = inactive = argb(dark ? 0xFF8E9099 : 0xFF9A9DA6);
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
