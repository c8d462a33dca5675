// Stand-in for Compose's Size (renamed): width and height as two floats packed in a long.
package unnamed;

public final class PackedSize {
    public final long value;

    public PackedSize(long value) {
        this.value = value;
    }

    /**
     * Takes the smaller raw value with no absolute value, unlike Compose's Size.minDimension,
     * which compares absolute width and height.
     */
    public static float minDimension(long size) {
        return Math.min(Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) size));
    }
}
