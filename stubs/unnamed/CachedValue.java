// Stand-in for a renamed cached value type (renamed); plain.
package unnamed;

public interface CachedValue {
}
