/*
 * Layout step for scrolling text vertically. It measures the child with adjusted constraints, then
 * reports a height capped by the incoming maximum, while the child keeps its full measured height
 * for placement. Equality compares the scroller by identity and the text and provider by value,
 * matching the hash.
 */
package unnamed;

public final class VerticalScrollLayoutModifier implements LayoutMeasurer {
    public final ScrollPositionHolder scrollerPosition;
    public final int cursorOffset;
    public final TransformedTextValue transformedText;
    public final ValueSupplier textLayoutResultProvider;

    public VerticalScrollLayoutModifier(ScrollPositionHolder scrollerPosition, int cursorOffset, TransformedTextValue transformedText, ValueSupplier textLayoutResultProvider) {
        this.scrollerPosition = scrollerPosition;
        this.cursorOffset = cursorOffset;
        this.transformedText = transformedText;
        this.textLayoutResultProvider = textLayoutResultProvider;
    }

    @Override
    public LayoutOutcome measure(MeasuringScope measureScope, MeasurableChild measurable, long constraints) {
        // The child is measured against a copy of the constraints that has Integer.MAX_VALUE as
        // one of its bounds.
        PlaceableItem placeable = measurable.measure(ConstraintsUtil.copy(constraints, 0, 0, 0, Integer.MAX_VALUE, 7));
        // A 500-pixel child under a 300-pixel maximum gives a 300-pixel layout, and
        // ScrollPlacement gets both the placeable and that clipped height.
        int min = Math.min(placeable.height, ConstraintsUtil.maxHeight(constraints));
        int width = placeable.width;
        ScrollPlacement placement = new ScrollPlacement(this, placeable, min);
        return measureScope.layout(width, min, EmptyMap.empty, placement);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VerticalScrollLayoutModifier)) {
            return false;
        }

        VerticalScrollLayoutModifier modifier = (VerticalScrollLayoutModifier) other;
        // Reference comparison, so two different holders with equal contents count as different.
        if (scrollerPosition != modifier.scrollerPosition) {
            return false;
        }
        if (cursorOffset != modifier.cursorOffset) {
            return false;
        }
        if (!transformedText.equals(modifier.transformedText)) {
            return false;
        }
        if (!CoreUtils.areEqual(textLayoutResultProvider, modifier.textLayoutResultProvider)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Equal instances share the same scroller object, so the scroller's own hashCode is enough
        // to keep hashing consistent with equals.
        int i = scrollerPosition.hashCode() * 31;
        int result = StringFormat.hashStep(cursorOffset, i, 31);
        int i2 = (transformedText.hashCode() + result) * 31;
        return textLayoutResultProvider.hashCode() + i2;
    }

    @Override
    public String toString() {
        return "VerticalScrollLayoutModifier(scrollerPosition=" + scrollerPosition + ", cursorOffset=" + cursorOffset + ", transformedText=" + transformedText + ", textLayoutResultProvider=" + textLayoutResultProvider + ")";
    }
}
