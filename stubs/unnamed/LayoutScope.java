// Stand-in for Compose's Row/Column/Box scopes (renamed); one scope object serves the button (m41), dialog/card (ze0) and content (lj) scopes.
package unnamed;

public final class LayoutScope extends ContentScope implements m41, ze0, lj,
        ColumnContent, SectionScope, ItemScope { // ContentScope (button labels) and the card, section and item scopes
    public static final LayoutScope INSTANCE = new LayoutScope();
}
