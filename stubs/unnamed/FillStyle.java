// Stand-in for Compose's Fill draw style (renamed); plain.
package unnamed;

public final class FillStyle {
    public static final FillStyle INSTANCE = new FillStyle();
}
