// Stand-in for Compose's Spacer composable under its short renamed name.
package unnamed;

public final class k71 {
    private k71() {
    }

    public static void a(ComposerState c, UiModifier modifier) {
        Spacers.spacer(c, modifier);
    }
}
