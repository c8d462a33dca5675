// Stand-in for Compose's lazy layout key-index map (renamed); plain.
package unnamed;

public class KeyIndexMap {
    public Object keys = new Object[0];
    public int keysStartIndex;
}
