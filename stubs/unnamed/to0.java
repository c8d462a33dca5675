// Stand-in for Compose's open-addressing hash map (renamed): a control words, b keys, c values.
package unnamed;

public class to0 {
    public long[] a = new long[0];
    public Object[] b = new Object[0];
    public Object[] c = new Object[0];
}
