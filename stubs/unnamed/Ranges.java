// Stand-in for the Kotlin runtime's range functions (renamed): coerceIn, until.
package unnamed;

public class Ranges {
    public static int coerceIn(int value, int min, int max) {
        if (min > max) throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        return value < min ? min : Math.min(value, max);
    }

    public static IntSpan until(int from, int to) {
        return new IntSpan(from, to - 1, 1);
    }
}
