// Stand-in for Material's DropdownMenu and DropdownMenuItem (renamed): the menu's items are in the view tree
// while it is expanded; an item is a clickable row (icon, text) calling onClick.
package unnamed;

public final class Menus {
    public static void item(Object text, ValueSupplier onClick, UiModifier modifier, Object leadingIcon, boolean enabledDefault,
                            Object trailingIcon, Object colors, UiComposer c, int changed, int defaults) {
        Paddings.openClickable(c, modifier, onClick);
        Paddings.content(leadingIcon, c);
        Paddings.content(text, c);
        Paddings.content(trailingIcon, c);
        c.endGroup(true);
    }

    /** DropdownMenu(expanded, onDismissRequest) { content }: content (Function3 column-scope or Function2) runs only while expanded. */
    public static void dropdown(boolean expanded, ValueSupplier onDismiss, Object content, UiComposer c) {
        c.startReplaceGroup(-1037);
        if (expanded) {
            // Items are added inline as a column, not in a popup, and onDismiss is never called.
            BoxLayouts.node(c, new ColumnMeasurePolicy(null, LayoutKeys.START), null);
            Paddings.content(content, c);
            c.endGroup(true);
        }
        c.endGroup(false);
    }
}
