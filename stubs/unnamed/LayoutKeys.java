// Stand-in for Compose's ComposeUiNode setters and Alignment constants (renamed).
package unnamed;

public interface LayoutKeys {
    /**
     * These setters only carry a name; Compose's setters set that property on the node.
     */
    NodeSetter SET_MEASURE_POLICY = new NodeSetter("measurePolicy");
    NodeSetter SET_LOCAL_MAP = new NodeSetter("localMap");
    NodeSetter SET_KEY_HASH = new NodeSetter("compositeKeyHash");
    NodeSetter SET_MODIFIER = new NodeSetter("modifier");
    VerticalAlignment TOP = new VerticalAlignment(-1f);
    VerticalAlignment CENTER_VERTICALLY = new VerticalAlignment(0f);
    HorizontalAlignment START = new HorizontalAlignment(-1f);
}
