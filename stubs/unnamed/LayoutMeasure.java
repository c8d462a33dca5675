// Stand-in for Compose's lazy-layout measure block (renamed); plain.
package unnamed;

public interface LayoutMeasure {
}
