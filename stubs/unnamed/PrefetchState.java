// Stand-in for Compose's LazyLayoutPrefetchState (renamed); plain.
package unnamed;

public final class PrefetchState {
}
