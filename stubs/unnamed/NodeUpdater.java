// Stand-in for Compose's Updater.set (renamed): applies a node property to the current layout node's view.
package unnamed;

public final class NodeUpdater {
    private NodeUpdater() {
    }

    public static void set(NodeSetter setter, UiComposer composer, Object value) {
        composer.setNode(setter, value);
    }

    public static void ensureKeyHash(UiComposer composer) {
    }
}
