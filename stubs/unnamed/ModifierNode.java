// Stand-in for Compose's Modifier.Node with a coroutine scope (renamed); plain.
package unnamed;

public abstract class ModifierNode extends NodeBase {
    public Object getScope() {
        return null;
    }
}
