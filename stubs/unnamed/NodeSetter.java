// Stand-in for Compose's ComposeUiNode setter lambdas (renamed): which node property a set call updates.
package unnamed;

public final class NodeSetter {
    public final String name;

    NodeSetter(String name) {
        this.name = name;
    }
}
