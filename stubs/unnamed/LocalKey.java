// Stand-in for Compose's ProvidableCompositionLocal (renamed): a local key with a lazily made default.
package unnamed;

public class LocalKey extends CompositionLocal {
    private final java.util.function.Supplier<?> defaultFactory;
    private Object defaultValue;
    private boolean made;

    public LocalKey(java.util.function.Supplier<?> defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    public synchronized Object defaultValue() {
        if (!made) {
            defaultValue = defaultFactory == null ? null : defaultFactory.get();
            made = true;
        }
        return defaultValue;
    }
}
