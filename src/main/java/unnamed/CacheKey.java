/*
 * Cache key pairing an integer index with a key part; keys with the same index and equal parts are
 * equal and hash alike, and create turns a key into an IndexedCachedValue carrying both fields.
 */
package unnamed;

public final class CacheKey implements CacheEntryKey {
	public final int index;
	public final CacheKeyPart key;

	public CacheKey(int index, CacheKeyPart key) {
		this.index = index;
		this.key = key;
	}

	@Override
	public final boolean equals(Object obj) {
		if (obj instanceof CacheKey) {
			CacheKey cacheKey = (CacheKey) obj;
			if (cacheKey.index == this.index && CoreUtils.areEqual(cacheKey.key, this.key)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final int hashCode() {
		// For index 2 and a key hash of 5: (5 + 62) * 31 = 2077.
		return (this.key.hashCode() + (this.index * 31)) * 31;
	}

	@Override
	public final CachedValue create(CacheHandle handle) {
		// The handle is ignored; every call builds a fresh IndexedCachedValue from index and key.
		return new IndexedCachedValue(this.index, this.key);
	}
}
