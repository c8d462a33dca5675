// Stand-in for the Kotlin runtime's String extension functions (renamed).
package unnamed;

import java.util.Locale;
import java.util.regex.Pattern;
import java.util.List;
import java.util.Arrays;

public class StringUtils {
    public static boolean isBlank(CharSequence s) {
        for (int i = 0; i < s.length(); i++) {
            // Character.isWhitespace does not count the no-break space U+00A0, which Kotlin's
            // isBlank and trim treat as whitespace, so a string of U+00A0 is not blank here.
            if (!Character.isWhitespace(s.charAt(i))) return false;
        }
        return true;
    }

    public static List<String> split(CharSequence s, String delimiter) {
        return Arrays.asList(s.toString().split(Pattern.quote(delimiter), -1));
    }

    public static CharSequence trim(CharSequence s) {
        int start = 0, end = s.length();
        while (start < end && Character.isWhitespace(s.charAt(start))) start++;
        while (end > start && Character.isWhitespace(s.charAt(end - 1))) end--;
        return s.subSequence(start, end);
    }

    public static boolean contains(CharSequence s, CharSequence part, boolean ignoreCase) {
        return ignoreCase ? s.toString().toLowerCase(Locale.ROOT).contains(part.toString().toLowerCase(Locale.ROOT))
                : s.toString().contains(part);
    }

    public static String substringBefore(String s, char delimiter) {
        int i = s.indexOf(delimiter);
        return i < 0 ? s : s.substring(0, i);
    }

    public static boolean contains(CharSequence s, char c) {
        return s.toString().indexOf(c) >= 0;
    }

    public static boolean containsChar(CharSequence s, char c) {
        return contains(s, c);
    }

    public static String take(String s, int n) {
        return s.length() <= n ? s : s.substring(0, n);
    }

    public static String truncate(String s, int n) {
        return take(s, n);
    }

    public static Character toCharOrNull(String s) {
        return s != null && s.length() == 1 ? s.charAt(0) : null;
    }

    public static String trimEnd(String s, char c) {
        int end = s.length();
        while (end > 0 && s.charAt(end - 1) == c) end--;
        return s.substring(0, end);
    }

    public static String replace(String s, String old, String by) {
        return s.replace(old, by);
    }

    public static boolean equalsIgnoreCase(String a, String b) {
        return a == null ? b == null : a.equalsIgnoreCase(b);
    }

    public static boolean namesEqual(String a, String b) {
        return equalsIgnoreCase(a, b);
    }

    public static Long toLongOrNull(String s) {
        try {
            // Trims first, and a null string gives null through the caught exception, whereas
            // Kotlin's toLongOrNull gives null when whitespace surrounds the digits.
            return Long.parseLong(s.trim());
        } catch (RuntimeException e) {
            return null;
        }
    }
}
