// Stand-in for Compose's Alignment constants under other renamed names.
package unnamed;

public interface UiConstants {
    RowAlignment centerVertically = new RowAlignment(0f);
    HorizontalAlignment startAlignment = LayoutKeys.START;
    BoxAlignment topStart = new BoxAlignment(-1f, -1f);
    BoxAlignment topEnd = new BoxAlignment(1f, -1f);
    BoxAlignment centerStart = new BoxAlignment(-1f, 0f);
    BoxAlignment bottomCenter = new BoxAlignment(0f, 1f);
    BoxAlignment bottomEnd = new BoxAlignment(1f, 1f);

    /** BoxScope.align: ignored by the view runtime. */
    static UiModifier align(UiModifier modifier, BoxAlignment alignment) {
        // Compose's BoxScope.align adds an element that places the child at that alignment inside
        // the Box.
        return modifier;
    }
}
