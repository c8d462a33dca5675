// Stand-in for Compose's padding modifiers under their short name: r(horizontal, vertical), t(start, top, end, bottom).
package unnamed;

public final class pb0 {
    public static UiModifier r(UiModifier modifier, float horizontal, float vertical, int defaults) {
        return Insets.padding(modifier, horizontal, vertical, horizontal, vertical, defaults);
    }

    public static UiModifier t(UiModifier modifier, float start, float top, float end, float bottom, int defaults) {
        return Insets.padding(modifier, start, top, end, bottom, defaults);
    }
}
