// Stand-in for the Kotlin appendElement helper (renamed).
package unnamed;

public final class TextAppending {
    public static void appendItem(StringBuilder sb, Object item, Object transform) {
        // Ignores transform, whereas Kotlin's appendElement appends transform(item) when transform
        // is not null.
        sb.append(item);
    }
}
