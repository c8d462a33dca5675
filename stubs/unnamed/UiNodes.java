// Stand-in for Compose's ComposeUiNode.Companion under another renamed name: the same object as UiNode.COMPANION.
package unnamed;

public interface UiNodes {
    UiNode COMPANION = UiNode.COMPANION;
}
