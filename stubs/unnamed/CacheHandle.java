// Stand-in for a cache handle type; plain.
package unnamed;

public interface CacheHandle {
}
