// Stand-in for Compose's constraint helpers (renamed); measuring stays plain here.
package unnamed;

public final class ConstraintMath {
    public static int constrainWidth(int width, long constraints) {
        // Returns width unclamped; Compose's constrainWidth clamps it into the constraints' range.
        return width;
    }
}
