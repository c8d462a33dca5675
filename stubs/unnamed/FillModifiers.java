// Stand-in for Compose's fillMaxWidth (renamed): the one fill implementation is SizeModifiers.
package unnamed;

public final class FillModifiers {
    public static UiModifier fillMaxWidth() {
        return SizeModifiers.FILL_WIDTH;
    }
}
