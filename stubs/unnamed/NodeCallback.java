// Stand-in for Compose's node pre-draw callback (renamed); plain.
package unnamed;

public final class NodeCallback {
    public NodeCallback(Object node, byte kind) {
    }
}
