// Stand-in for Compose's Modifier.Node (renamed): linked by j; g is its kind set, h the aggregate child kinds.
package unnamed;

public class tm0 {
    public tm0 j;
    public tm0 e;
    public int g;
    public int h;
    public boolean r;
    public boolean n;

    public void y0() {
    }
}
