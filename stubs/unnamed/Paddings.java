// Stand-in for Compose's padding modifiers and Material's TextButton (renamed; merged into one class):
// a button is a clickable horizontal node that runs its content.
package unnamed;

import android.view.View;

public final class Paddings {
    public static UiModifier padding(UiModifier modifier, float horizontal, float vertical) {
        return Insets.padding(modifier, horizontal, vertical, horizontal, vertical, 0);
    }

    public static UiModifier paddingOf(UiModifier modifier, float start, float top, float end, float bottom, int defaults) {
        return Insets.padding(modifier, start, top, end, bottom, defaults);
    }

    /** TextButton(onClick, content, modifier, ...): clicks call onClick. */
    public static void textButton(int changed, ValueSupplier onClick, Object content, UiComposer c, UiModifier modifier,
                                  Object colors, Object padding, boolean enabledDefault) {
        // Ignores colors, padding and enabledDefault, so the button is always clickable with no
        // content padding, unlike Material's TextButton, which applies them.
        openClickable(c, modifier, onClick);
        content(content, c);
        c.endGroup(true);
    }

    /** Opens a horizontal layout node whose view calls onClick; the caller closes it with end(true). */
    public static View openClickable(UiComposer c, UiModifier modifier, ValueSupplier onClick) {
        BoxLayouts.node(c, new RowMeasurePolicy(null, LayoutKeys.CENTER_VERTICALLY), modifier);
        View v = c.currentNode();
        if (onClick != null) v.setOnClickListener(x -> onClick.invoke());
        return v;
    }

    /** Runs a content slot: a scoped composable (Function3) with LayoutScope.INSTANCE, a composable (Function2), or a text. */
    public static void content(Object content, UiComposer c) {
        Object body = content instanceof ComposableLambda ? ((ComposableLambda) content).block : content;
        if (body instanceof Function3) ((Function3) content).invoke(LayoutScope.INSTANCE, c, 0);
        else if (content instanceof Function2) ((Function2) content).invoke(c, 0);
        else if (content instanceof VectorIcon) Texts.text(((VectorIcon) content).word(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 0);
        else if (content != null) Texts.text(content, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 0);
    }
}
