// Stand-in for Material's Icon composable: shows its content description as text, in the tint.
package unnamed;

import android.view.View;

public final class Icons {
    public static void icon(VectorIcon icon, String description, UiModifier modifier, long tint, UiComposer c, int changed, int defaults) {
        // The icon argument is never drawn, unlike Material's Icon, which paints the vector.
        if (description == null) c.addView(new View(c.context()), modifier);
        else Texts.text(description, modifier, tint, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 0);
    }
}
