// Stand-in for Compose's layer record block (renamed); plain.
package unnamed;

public final class LayerDrawer {
    public LayerDrawer(DrawingScope scope, DrawLayer layer, byte kind) {
    }
}
