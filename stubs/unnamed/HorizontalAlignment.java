// Stand-in for Compose's Alignment.Horizontal (renamed): bias from -1 (start) to 1 (end); layout stays plain.
package unnamed;

public final class HorizontalAlignment {
    public final float bias;

    public HorizontalAlignment(float bias) {
        this.bias = bias;
    }
}
