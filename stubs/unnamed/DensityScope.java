// Stand-in for Compose's Density (renamed); plain.
package unnamed;

public interface DensityScope {
}
