/*
 * A layout modifier node that measures its single child with the incoming constraints, then
 * enlarges the reported size to the minimum touch target read from TouchTargetLocals. When that
 * minimum applies, it also publishes two alignment lines holding the child's centring offsets.
 * Otherwise it reports the child's own size and an empty line map.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Grows the child to a minimum square size from TouchTargetLocals, but only while attached and
 * that size is a positive number.
 */
public final class MinimumTouchTargetModifier extends NodeBase implements LocalConsumerNode, LayoutNodeModifier {
    @Override
    public LayoutOutcome measure(MeasuringScope measureScope, MeasurableChild measurable, long constraints) {
        // The local is read on every measure, so a changed minimum takes effect at the next
        // layout.
        float minimumSize = ((Dp) ArrayUtils.currentValue(this, TouchTargetLocals.minimumSize)).value;
        // Negative sizes clamp to 0. NaN stays NaN and gives a container size of 0.
        float min = Math.max(minimumSize, 0.0f);

        PlaceableItem placeable = measurable.measure(constraints);
        // A detached node keeps the child's size, even when the minimum is positive.
        boolean includeMinimumTouchTarget = this.attached;
        boolean enforceMinimum = includeMinimumTouchTarget && !Float.isNaN(minimumSize) && Dp.compare(minimumSize, 0.0f) > 0;

        int minimumPx = Float.isNaN(min) ? 0 : measureScope.roundToPx(min);
        int width = placeable.width;
        if (enforceMinimum) {
            // The size only ever grows: a child 30 wide and 60 high with minimumPx 48 gives a
            // layout of 48 by 60.
            width = Math.max(width, minimumPx);
        }

        int height = placeable.height;
        if (enforceMinimum) {
            height = Math.max(height, minimumPx);
        }

        LinkedHashMap alignmentLines = this.alignmentLines;
        if (enforceMinimum) {
            // The map is created on first use and reused by later measures.
            if (alignmentLines == null) {
                alignmentLines = new LinkedHashMap<>(2);
                this.alignmentLines = alignmentLines;
            }
            // Offsets centre the child. With minimumPx 48 and a child 40 wide, the offset is
            // 4; a larger child gives 0.
            alignmentLines.put(TouchTargetLocals.horizontalLine, Math.round((minimumPx - placeable.width) / 2f < 0 ? 0 : (minimumPx - placeable.width) / 2f));
            alignmentLines.put(TouchTargetLocals.verticalLine, Math.round((minimumPx - placeable.height) / 2f < 0 ? 0 : (minimumPx - placeable.height) / 2f));
        }

        // Without the minimum, the stored map is left as it is and the shared empty map is
        // reported instead.
        Map lines = enforceMinimum ? alignmentLines : null;
        return measureScope.layout(
                width,
                height,
                lines == null ? EmptyMap.empty : lines,
                new CenteredPlacement(
                        width,
                        placeable,
                        height
                ));
    }

    public LinkedHashMap alignmentLines;
}
