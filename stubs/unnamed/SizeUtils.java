// Stand-in for Compose's IntSize-to-Size conversion (renamed); plain.
package unnamed;

public final class SizeUtils {
    /**
     * Returns the packed ints unchanged, whereas Compose's IntSize.toSize converts width and
     * height to floats.
     */
    public static long toSize(long intSize) {
        return intSize;
    }
}
