// Stand-in for the Kotlin runtime's Intrinsics.areEqual under another renamed name.
package unnamed;

public final class ObjectChecks {
    private ObjectChecks() {
    }

    public static boolean areEqual(Object a, Object b) {
        return Equality.areEqual(a, b);
    }
}
