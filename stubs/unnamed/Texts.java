// Stand-in for Material's Text composable (renamed; the one implementation: a TextView in the current parent)
// and the Kotlin runtime's string-template helpers that were merged into the same class.
package unnamed;

import android.graphics.Typeface;
import android.widget.TextView;

public final class Texts {
    private Texts() {
    }

    /** Text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, decoration, lineHeight,
     *  overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults). */
    public static TextView text(Object text, UiModifier modifier, long color, long fontSize, Object fontWeight, Object fontFamily,
                                long letterSpacing, Object decoration, long lineHeight, int overflow, boolean softWrap, int maxLines,
                                int minLines, Object style, UiComposer c, int changed, int changed1, int defaults) {
        // Only the text, colour, maxLines and a weight of 600 or more reach the view; font size,
        // family, style, letter spacing, line height, overflow, softWrap and minLines are ignored
        // here, unlike Material's Text. A weight of 500 therefore shows as regular.
        TextView tv = new TextView(c.context());
        tv.setText(text == null ? "" : text.toString());
        int argb = argb(color);
        if (argb != 0) tv.setTextColor(argb);
        if (maxLines > 0 && maxLines < Integer.MAX_VALUE) tv.setMaxLines(maxLines);
        if (fontWeight instanceof FontWeight && ((FontWeight) fontWeight).weight >= 600) tv.setTypeface(null, Typeface.BOLD);
        c.addView(tv, modifier);
        return tv;
    }

    /** ARGB of a Compose sRGB colour (ARGB << 32); 0 for unspecified / other colour spaces. */
    public static int argb(long color) {
        return (color & 0x3FL) != 0 ? 0 : (int) (color >>> 32);
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    public static String formatCount(int n, String prefix, String suffix) {
        return prefix + n + suffix;
    }

    public static String appendNumber(String prefix, int n) {
        return prefix + n;
    }

    public static StringBuilder builderOf(String a, String b, String c, String d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }
}
