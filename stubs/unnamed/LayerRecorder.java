// Stand-in for Compose's layer record helper (renamed); plain.
package unnamed;

public final class LayerRecorder {
    public static void record(DrawingScope scope, DrawLayer layer, LayerDrawer block) {
    }
}
