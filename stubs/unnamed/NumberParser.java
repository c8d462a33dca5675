// Stand-in for the Kotlin runtime's String.toIntOrNull(radix) (renamed).
package unnamed;

public final class NumberParser {
    private NumberParser() {
    }

    /**
     * An invalid radix also yields null here, because Integer.parseInt reports it as a
     * NumberFormatException, unlike Kotlin's toIntOrNull, which throws IllegalArgumentException
     * for a radix outside 2..36.
     */
    public static Integer parseIntOrNull(String s, int radix) {
        try {
            return Integer.parseInt(s, radix);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
