// Stand-in for a renamed cached value built from an index and key (renamed); plain.
package unnamed;

public final class IndexedCachedValue implements CachedValue {
    public IndexedCachedValue(int index, CacheKeyPart key) {
    }
}
