// Stand-in for the Kotlin math helpers (renamed).
package unnamed;

public final class MathUtils {
    public static int roundToInt(float f) {
        // NaN gives 0 here, whereas Kotlin's roundToInt throws.
        return Math.round(f);
    }
}
