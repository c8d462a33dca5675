// Stand-in for the Kotlin data-class hash step (renamed).
package unnamed;

public final class HashUtils {
    public static int combine(int hash, int factor, long value) {
        return (hash + Long.hashCode(value)) * factor;
    }
}
