// Stand-in for the Kotlin runtime's string-template builders and hash helpers (renamed).
package unnamed;

public final class StringFormat {
    private StringFormat() {
    }

    public static int hashStep(int value, int hash, int factor) {
        return (Integer.hashCode(value) + hash) * factor;
    }

    public static int hashStep(int hash, int factor, long value) {
        return (hash + Long.hashCode(value)) * factor;
    }

    public static String formatInt(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String formatString(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }

    public static String join(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    public static String join3(String a, String b, String c) {
        return a + b + c;
    }

    public static StringBuilder buildWithInts(String a, int b, String c, int d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    public static StringBuilder buildWithStrings(String a, String b, String c, String d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    public static String format(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
