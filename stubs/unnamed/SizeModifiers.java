// Stand-in for Compose's size modifiers (renamed): fillMaxSize / fillMaxWidth / size / height / width as FillModifier.
package unnamed;

public final class SizeModifiers {
    public static final FillModifier FILL_SIZE = new FillModifier(-1f, -1f);
    public static final FillModifier FILL_WIDTH = new FillModifier(-1f, Float.NaN);

    public static UiModifier size(UiModifier modifier, float size) {
        return modifier.then(new FillModifier(size, size));
    }

    public static UiModifier height(UiModifier modifier, float height) {
        return modifier.then(new FillModifier(Float.NaN, height));
    }

    /**
     * Unlike Compose's width modifier, this takes no receiver, so it starts a new chain instead of
     * extending one.
     */
    public static UiModifier width(float width) {
        return new FillModifier(width, Float.NaN);
    }
}
