// Stand-in for Material's Text composable under another renamed name (forwards to Texts.text).
package unnamed;

public final class TextLabel {
    private TextLabel() {
    }

    public static void render(Object text, UiModifier modifier, long color, long fontSize, Object fontWeight, Object fontFamily,
                              long letterSpacing, Object decoration, long lineHeight, int overflow, boolean softWrap, int maxLines,
                              int minLines, Object style, ComposerState c, int changed, int changed1, int defaults) {
        Texts.text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, decoration, lineHeight, overflow, softWrap,
                maxLines, minLines, style, c, changed, changed1, defaults);
    }
}
