// Stand-in for a cache-key interface; plain.
package unnamed;

public interface CacheEntryKey {
    CachedValue create(CacheHandle handle);
}
