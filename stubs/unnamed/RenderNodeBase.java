// Stand-in for Compose's render node base (renamed); plain.
package unnamed;

public abstract class RenderNodeBase {
    public RenderNodeBase() {
    }

    public RenderNodeBase(RenderItem item) {
    }
}
