// Stand-in for Compose's packed Constraints helpers (renamed); plain.
package unnamed;

public final class ConstraintsUtil {
    public static long copy(long constraints, int minW, int maxW, int minH, int maxH, int mask) {
        // Returns constraints unchanged, ignoring the new bounds; Compose's copy builds new
        // constraints.
        return constraints;
    }

    public static int maxHeight(long constraints) {
        return 0;
    }
}
