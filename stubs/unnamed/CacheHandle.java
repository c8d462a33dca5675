// Stand-in for a renamed cache handle type (renamed); plain.
package unnamed;

public interface CacheHandle {
}
