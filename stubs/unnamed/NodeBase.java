// Stand-in for Compose's Modifier.Node base (renamed); plain.
package unnamed;

public abstract class NodeBase {
    public boolean attached;

    public boolean autoInvalidates() {
        return true;
    }

    public void onAttach() {
    }

    public void onDetach() {
    }

    public void onReset() {
    }
}
