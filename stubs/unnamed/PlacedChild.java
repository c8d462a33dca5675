// Stand-in for Compose's Placeable as a layout lambda measures it (renamed); plain.
package unnamed;

public class PlacedChild extends LayoutItem {
}
