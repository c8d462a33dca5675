// Stand-in for Compose's two-dimensional Alignment (renamed): biases from -1 to 1.
package unnamed;

public final class BoxAlignment {
    public final float horizontalBias, verticalBias;

    public BoxAlignment(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }
}
