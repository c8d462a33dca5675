// Stand-in for a renamed cache key part (renamed); plain.
package unnamed;

public class CacheKeyPart {
}
