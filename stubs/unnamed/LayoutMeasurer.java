// Stand-in for Compose's LayoutModifier measure contract (renamed); plain.
package unnamed;

public interface LayoutMeasurer {
    LayoutOutcome measure(MeasuringScope scope, MeasurableChild measurable, long constraints);
}
