// Stand-in for the Kotlin runtime's Intrinsics.areEqual under its short renamed name.
package unnamed;

public final class qb0 {
    private qb0() {
    }

    public static boolean i(Object a, Object b) {
        return Equality.areEqual(a, b);
    }
}
