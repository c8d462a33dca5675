// Stand-in for a cached value built from an index and key; plain.
package unnamed;

public final class IndexedCachedValue implements CachedValue {
    public IndexedCachedValue(int index, CacheKeyPart key) {
    }
}
