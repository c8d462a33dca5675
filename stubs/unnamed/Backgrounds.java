// Stand-in for Compose's background modifiers (renamed): a solid colour becomes the view's background; brushes are not drawn.
package unnamed;

import android.view.View;

public final class Backgrounds implements ViewModifier {
    public final long color;

    private Backgrounds(long color) {
        this.color = color;
    }

    /**
     * The shape is ignored, unlike Compose, which fills the colour only inside the shape's
     * outline.
     */
    public static UiModifier background(UiModifier modifier, long color, Object shape) {
        return modifier.then(new Backgrounds(color));
    }

    public static UiModifier brushBackground(UiModifier modifier, GradientBrush brush) {
        return modifier;
    }

    @Override
    public void applyTo(View view) {
        view.setBackgroundColor(Texts.argb(color));
    }
}
