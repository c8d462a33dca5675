// Stand-in for Compose's open-addressing hash map: control words, keys and values.
package unnamed;

public class ScatterMap {
    public long[] metadata = new long[0];
    public Object[] keys = new Object[0];
    public Object[] values = new Object[0];
}
