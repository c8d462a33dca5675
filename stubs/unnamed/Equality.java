// Stand-in for the Kotlin runtime's Intrinsics.areEqual (renamed): null-safe equals; the one implementation.
package unnamed;

public final class Equality {
    private Equality() {
    }

    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static boolean equal(Object a, Object b) {
        return areEqual(a, b);
    }
}
