// Stand-in for Material's AlertDialog and the app's titled message blocks (renamed): shown inline in the view tree
// while composed; the confirm / dismiss buttons call their handlers. icon is a coloured background.
package unnamed;

import android.content.Context;

public final class Dialogs {
    public static UiModifier icon(UiModifier modifier, long color, Object shape) {
        return Backgrounds.background(modifier, color, shape);
    }

    /** A title over a message. */
    public static void message(String title, String text, UiModifier modifier, UiComposer c, int changed, int defaults) {
        BoxLayouts.node(c, ColumnPolicy.DEFAULT, modifier == null ? ModifierRoot.INSTANCE : modifier);
        Texts.text(title, null, 0L, 0L, FontWeight.BOLD, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 0);
        Texts.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 0);
        c.endGroup(true);
    }

    public static void alert(Context context, String title, String text, UiModifier modifier, UiComposer c, int changed) {
        // The context goes unused; no window opens, and the title and text are composed inline as
        // message does.
        message(title, text, modifier, c, changed, 0);
    }

    /**
     * AlertDialog: title and text (a String, a Function2 composable or a Function3 ColumnScope composable), then a row with the
     * dismiss and confirm buttons; their labels are RowScope composables (or Strings), clicks call onDismiss / onConfirm.
     */
    public static void dialog(ValueSupplier onDismiss, ValueSupplier onConfirm, Object confirmLabel, Object dismissLabel,
                              Object title, Object text, UiComposer c) {
        c.startReplaceGroup(-1188);
        BoxLayouts.node(c, ColumnPolicy.DEFAULT, ModifierRoot.INSTANCE);
        Paddings.content(title, c);
        Paddings.content(text, c);
        BoxLayouts.node(c, RowPolicy.DEFAULT, ModifierRoot.INSTANCE);
        Paddings.textButton(0, onDismiss, dismissLabel, c, null, null, null, false);
        Paddings.textButton(0, onConfirm, confirmLabel, c, null, null, null, false);
        c.endGroup(true);
        c.endGroup(true);
        c.endGroup(false);
    }
}
