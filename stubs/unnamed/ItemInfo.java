// Stand-in for Compose's lazy list item info (renamed); plain.
package unnamed;

public class ItemInfo {
    public int index;
}
