// Stand-in for a Compose composable (renamed) reached through MultiCaseInvoker kind 1; plain.
package unnamed;

public final class MenuContent {
    public static void render(MenuState state, TypeTable table, ComposableBlock content, UiComposer composer, int changed) {
    }
}
