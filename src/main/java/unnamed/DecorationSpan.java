/*
 * Text span that sets the paint's underline and strike-through flags when drawing, without
 * affecting measurement.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

public final class DecorationSpan extends CharacterStyle {
    public final boolean underline;
    public final boolean strikeThrough;

    public DecorationSpan(boolean underline, boolean strikeThrough) {
        this.underline = underline;
        this.strikeThrough = strikeThrough;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        // Both flags are always written, so a false value turns that decoration off for the
        // spanned text.
        textPaint.setUnderlineText(this.underline);
        textPaint.setStrikeThruText(this.strikeThrough);
    }
}
