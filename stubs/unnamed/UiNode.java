// Stand-in for Compose's ComposeUiNode.Companion (renamed): only its presence is checked.
package unnamed;

public final class UiNode {
    public static final UiNode COMPANION = new UiNode();

    private UiNode() {
    }
}
