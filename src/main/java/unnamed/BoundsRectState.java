/*
 * Exposes a rectangle held in a MutableValue as four inset edges, so the stored bounds can be
 * replaced through setRect and each edge getter then reads the current value. The density and
 * layout-direction arguments are ignored. Equality compares the current rectangles, while the hash
 * uses only the name.
 */
package unnamed;

public final class BoundsRectState implements InsetsSource {
    public BoundsRectState(PixelBounds initialBounds, String rectName) {
        this.name = rectName;
        // The initial bounds are wrapped once by SqlDumpWriter.stateOf. Every later read and write
        // goes through this same holder.
        this.boundsState = SqlDumpWriter.stateOf(initialBounds);
    }

    @Override
    public int getLeft(DensityScope density, LayoutDir layoutDirection) {
        return getRect().left;
    }

    @Override
    public int getTop(DensityScope density) {
        return getRect().top;
    }

    @Override
    public int getRight(DensityScope density, LayoutDir layoutDirection) {
        return getRect().right;
    }

    @Override
    public int getBottom(DensityScope density) {
        return getRect().bottom;
    }

    public PixelBounds getRect() {
        // The cast assumes only PixelBounds values are ever stored, which holds as long as setRect
        // is the only writer.
        return (PixelBounds) this.boundsState.getValue();
    }

    public void setRect(PixelBounds rect) {
        this.boundsState.setValue(rect);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof BoundsRectState)) {
            return false;
        }

        PixelBounds rect = getRect();
        BoundsRectState box = (BoundsRectState) other;
        PixelBounds otherRect = box.getRect();

        // Two boxes with different names but equal current rectangles compare equal.
        return CoreUtils.areEqual(rect, otherRect);
    }

    @Override
    public int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public String toString() {
        // Each edge calls getRect separately, so a concurrent setRect could mix edges from two
        // rectangles.
        int left = getRect().left;
        int top = getRect().top;
        int right = getRect().right;
        int bottom = getRect().bottom;
        return new StringBuilder(this.name).append("(left=")
                .append(left)
                .append(", top=")
                .append(top)
                .append(", right=")
                .append(right)
                .append(", bottom=")
                .append(bottom)
                .append(")")
                .toString();
    }

    public final String name;
    public final MutableValue boundsState;
}
