// Stand-in for Compose's padding modifiers: (horizontal, vertical) or (start, top, end, bottom).
package unnamed;

public final class PaddingModifiers {
    public static UiModifier padding(UiModifier modifier, float horizontal, float vertical, int defaults) {
        return Insets.padding(modifier, horizontal, vertical, horizontal, vertical, defaults);
    }

    public static UiModifier padding(UiModifier modifier, float start, float top, float end, float bottom, int defaults) {
        return Insets.padding(modifier, start, top, end, bottom, defaults);
    }
}
