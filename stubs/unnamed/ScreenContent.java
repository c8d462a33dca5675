// Stand-in for a Compose composable (renamed) reached through MultiCaseInvoker kind 0; plain.
package unnamed;

public final class ScreenContent {
    public static void render(ScreenModel model, LongTimeCalculator clock, ComposableBlock content, UiComposer composer, int changed) {
    }
}
