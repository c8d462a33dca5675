// Stand-in for Compose's vertical alignment inside a row (renamed): bias from -1 to 1.
package unnamed;

public final class RowAlignment {
    public final float bias;

    public RowAlignment(float bias) {
        this.bias = bias;
    }
}
