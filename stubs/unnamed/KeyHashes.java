// Stand-in for Compose's composite-key-hash node update (renamed): nothing to do for views.
package unnamed;

public final class KeyHashes {
    private KeyHashes() {
    }

    public static void apply(int keyHash, UiComposer composer, NodeSetter setter, UiComposer sameComposer) {
    }
}
