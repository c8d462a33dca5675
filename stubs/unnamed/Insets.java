// Stand-in for Compose's padding and window-insets modifiers (renamed): padding in dp; system bars inset nothing here.
package unnamed;

import android.view.View;

public final class Insets implements ViewModifier {
    public static final Insets statusBars = new Insets(0, 0, 0, 0);
    public static final Insets navigationBars = statusBars;
    public final float start, top, end, bottom;

    public Insets(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    /** padding(start, top, end, bottom); the defaults mask marks 0 values. */
    public static UiModifier padding(UiModifier modifier, float start, float top, float end, float bottom, int defaults) {
        return modifier.then(new Insets(start, top, end, bottom));
    }

    public static UiModifier insetsPadding(UiModifier modifier, Insets insets) {
        return modifier;
    }

    @Override
    public void applyTo(View view) {
        float d = view.getResources().getDisplayMetrics().density;
        // A second padding applied to the same view replaces the first instead of adding to it,
        // unlike chained Compose paddings.
        view.setPaddingRelative(Math.round(start * d), Math.round(top * d), Math.round(end * d), Math.round(bottom * d));
    }
}
