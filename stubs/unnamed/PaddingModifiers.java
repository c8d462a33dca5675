// Stand-in for Compose's padding modifier with horizontal and vertical padding.
package unnamed;

public final class PaddingModifiers {
    public static UiModifier padding(UiModifier modifier, float horizontal, float vertical, int defaults) {
        return Insets.padding(modifier, horizontal, vertical, horizontal, vertical, defaults);
    }
}
