// Stand-in for Compose's FontFamily constants (renamed).
package unnamed;

import android.graphics.Typeface;

public final class Fonts {
    public static final Typeface MONOSPACE = Typeface.MONOSPACE;
}
