// Stand-in for Compose's ComposeUiNode interface: the node type the layout setters receive.
package unnamed;

public interface ComposeUiNode {
}
