// Stand-in for Compose's size modifiers under their short name: a fillMaxWidth, b height, f size (SizeModifiers).
package unnamed;

public interface ya1 {
    FillModifier a = SizeModifiers.FILL_WIDTH;

    static UiModifier b(UiModifier modifier, float height) {
        return SizeModifiers.height(modifier, height);
    }

    static UiModifier f(UiModifier modifier, float size) {
        return SizeModifiers.size(modifier, size);
    }
}
