// Stand-in for Compose UI platform locals (renamed): a boolean flag, platform features, the graphics layer factory.
package unnamed;

public interface UiLocals {
    LocalKey FLAG = new LocalKey(() -> Boolean.FALSE);
    LocalKey FEATURES = new LocalKey(null);
    LocalKey layerFactory = new LocalKey(null);
}
