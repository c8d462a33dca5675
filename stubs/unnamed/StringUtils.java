// Stand-in for the Kotlin runtime's String extension functions (renamed) under the name the app's data code uses.
package unnamed;

import java.util.Locale;

public class StringUtils extends StringExt {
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
            return Long.parseLong(s.trim());
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static String lower(String s) {
        return s.toLowerCase(Locale.ROOT);
    }
}
