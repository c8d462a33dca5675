// Stand-in for Compose's vectorized animation spec (renamed); plain.
package unnamed;

public interface WrappedSpec {
}
