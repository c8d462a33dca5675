/*
 * Concrete RenderNodeBase, built either empty or around a RenderItem.
 */
package unnamed;

public final class DefaultRenderNode extends RenderNodeBase {

   public DefaultRenderNode() {
   }

   public DefaultRenderNode(RenderItem item) {
      super(item);
   }
}
