// Stand-in for the Kotlin runtime's String extension functions (renamed): isBlank, split, trim, contains, substringBefore.
package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

public class StringExt {
    public static boolean isBlank(CharSequence s) {
        for (int i = 0; i < s.length(); i++) {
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
}
