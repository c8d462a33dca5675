// Stand-in for the Kotlin runtime's range function until (renamed); coerceIn is RangeUtils.clamp.
package unnamed;

public class Ranges {
    public static IntSpan until(int from, int to) {
        // For Integer.MIN_VALUE, to - 1 wraps to Integer.MAX_VALUE, whereas Kotlin's until returns
        // an empty range.
        return new IntSpan(from, to - 1, 1);
    }
}
