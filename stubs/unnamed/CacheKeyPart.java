// Stand-in for a cache key part; plain.
package unnamed;

public class CacheKeyPart {
}
