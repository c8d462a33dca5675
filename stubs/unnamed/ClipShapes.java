// Stand-in for Compose's shapes (renamed): CIRCLE; clipping is not done here.
package unnamed;

public final class ClipShapes {
    public static final ClipShapes CIRCLE = new ClipShapes();
}
