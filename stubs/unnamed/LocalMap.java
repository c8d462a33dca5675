// Stand-in for Compose's PersistentCompositionLocalMap (renamed): an immutable chain of provided locals.
package unnamed;

public class LocalMap {
    final LocalMap parent;
    final CompositionLocal key;
    final Object value;

    public LocalMap(LocalMap parent, CompositionLocal key, Object value) {
        this.parent = parent;
        this.key = key;
        this.value = value;
    }

    /** The provided value, else the key's default. */
    public Object get(CompositionLocal key) {
        for (LocalMap m = this; m != null; m = m.parent) if (m.key == key && key != null) return m.value;
        return key instanceof LocalKey ? ((LocalKey) key).defaultValue() : null;
    }
}
