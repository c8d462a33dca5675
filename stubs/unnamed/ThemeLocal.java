// Stand-in for a Material theme composition local's type (renamed); ThemeLocals.local holds none.
package unnamed;

public class ThemeLocal extends LocalKey {
    public ThemeLocal() {
        super(null);
    }
}
