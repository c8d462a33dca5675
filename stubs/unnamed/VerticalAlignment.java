// Stand-in for Compose's Alignment.Vertical (renamed): bias from -1 (top) to 1 (bottom); layout stays plain.
package unnamed;

public final class VerticalAlignment {
    public final float bias;

    public VerticalAlignment(float bias) {
        this.bias = bias;
    }
}
