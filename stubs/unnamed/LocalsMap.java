// Stand-in for Compose's CompositionLocalMap under another renamed name: the type the composer hands out.
package unnamed;

public class LocalsMap extends LocalMap {
    public LocalsMap(LocalsMap parent, hy key, Object value) {
        super(parent, key, value);
    }
}
