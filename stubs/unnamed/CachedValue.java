// Stand-in for a cached value type; plain.
package unnamed;

public interface CachedValue {
}
