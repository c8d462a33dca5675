// Stand-in for Compose's persistent CompositionLocal map.
package unnamed;

public interface PersistentCompositionLocalMap extends CompositionLocalMap {
}
