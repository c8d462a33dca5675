// Stand-in for a Compose composable (renamed) reached through MultiCaseInvoker kind 4; plain.
package unnamed;

public final class ItemContent {
    public static void render(ItemData data, ItemLayout layout, ValueSupplier content, UiComposer composer, int changed) {
    }
}
