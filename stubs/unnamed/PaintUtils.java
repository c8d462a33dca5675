// Stand-in for Compose's paint alpha helper (renamed); plain.
package unnamed;

import android.text.TextPaint;

public final class PaintUtils {
    /**
     * Leaves the paint unchanged, whereas Compose's helper sets the paint's alpha.
     */
    public static void applyAlpha(TextPaint paint, float alpha) {
    }
}
