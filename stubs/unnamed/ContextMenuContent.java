// Stand-in for a Compose composable (renamed) reached through MultiCaseInvoker kind 3; plain.
package unnamed;

public final class ContextMenuContent {
    public static void render(ContextMenuColors colors, MenuState state, ComposableBlock content, UiComposer composer, int changed) {
    }
}
