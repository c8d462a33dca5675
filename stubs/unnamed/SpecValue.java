// Stand-in for Compose's animation spec constants (renamed); plain.
package unnamed;

public final class SpecValue {
    public static final SpecValue primary = new SpecValue();
    public static final SpecValue secondary = new SpecValue();
    public static final SpecValue tertiary = new SpecValue();
}
