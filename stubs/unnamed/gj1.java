// Stand-in for Material's Text composable under its short renamed name (forwards to Texts.text).
package unnamed;

public final class gj1 {
    private gj1() {
    }

    public static void b(Object text, UiModifier modifier, long color, long fontSize, Object fontWeight, Object fontFamily,
                         long letterSpacing, Object decoration, long lineHeight, int overflow, boolean softWrap, int maxLines,
                         int minLines, Object style, ComposerState c, int changed, int changed1, int defaults) {
        Texts.text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, decoration, lineHeight, overflow, softWrap,
                maxLines, minLines, style, c, changed, changed1, defaults);
    }
}
