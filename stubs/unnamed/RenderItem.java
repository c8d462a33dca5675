// Stand-in for Compose's render node owner item (renamed); plain.
package unnamed;

public class RenderItem {
}
