// Stand-in for Compose's MeasureResult (renamed); plain.
package unnamed;

public interface LayoutOutcome {
}
