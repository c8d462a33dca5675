// Stand-in for Compose's Row/Column/Box scopes (renamed); one scope object serves the button (RowScope), dialog/card (ColumnScope) and section scopes.
package unnamed;

public final class LayoutScope extends ContentScope implements RowScope, ColumnScope,
        ColumnContent, SectionScope, ItemScope { // ContentScope (button labels) and the card, section and item scopes
    public static final LayoutScope INSTANCE = new LayoutScope();
}
