// Stand-in for Compose's internal LayoutNode: only the members the node setters touch; inert.
package unnamed;

public class LayoutNode implements ComposeUiNode {
    public CompositionLocalMap compositionLocalMap;
    public final NodeChain nodes = new NodeChain();
    public LayoutDirection layoutDirection;
    public Owner owner;

    public void setModifier(Modifier modifier) {
    }

    public void setMeasurePolicy(MeasurePolicy policy) {
    }

    public void setDensity(Density density) {
    }

    public void setViewConfiguration(ViewConfiguration viewConfiguration) {
    }

    public void invalidateMeasurements() {
    }

    public void invalidateLayer() {
    }

    public void invalidateLayers() {
    }

    public LayoutNode getParent() {
        // Always null here, whereas a real layout node returns its parent.
        return null;
    }
}
