// Stand-in for Compose's text field scroller position (renamed); plain.
package unnamed;

public class ScrollPositionHolder {
}
