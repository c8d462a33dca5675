// Stand-in for Kotlin's String.toIntOrNull (renamed).
package unnamed;

public final class StringParsing {
    public static Integer toIntOrNull(String text, int radix) {
        try {
            // Trims first, so " 5" gives 5 here, whereas Kotlin's toIntOrNull gives null when
            // whitespace surrounds the digits.
            return Integer.valueOf(text.trim(), radix);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
