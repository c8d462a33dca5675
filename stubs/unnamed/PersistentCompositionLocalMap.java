// Stand-in for Compose's persistent CompositionLocal map (renamed).
package unnamed;

public interface PersistentCompositionLocalMap extends CompositionLocalMap {
}
