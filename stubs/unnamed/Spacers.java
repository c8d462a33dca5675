// Stand-in for Compose's Spacer composable (renamed; the one implementation): an empty View.
package unnamed;

import android.view.View;

public final class Spacers {
    private Spacers() {
    }

    public static void spacer(UiComposer c, UiModifier modifier) {
        c.addView(new View(c.context()), modifier);
    }
}
