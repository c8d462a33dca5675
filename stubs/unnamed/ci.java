// Stand-in for the rounded "remove" icon holder (renamed): v returns the icon.
package unnamed;

public final class ci {
    private static final j80 REMOVE = new j80();

    public static j80 v() {
        return REMOVE;
    }
}
