// Stand-in for Compose's height / width modifiers (renamed): forwards to SizeModifiers.
package unnamed;

public final class Sizes {
    public static UiModifier height(UiModifier modifier, float height) {
        return SizeModifiers.height(modifier, height);
    }

    public static UiModifier width(float width) {
        return SizeModifiers.width(width);
    }
}
