// Stand-in for Material's ColorScheme under its short renamed name; the light and dark schemes are instances of this class.
package unnamed;

public final class vi extends Palette {
    public static final vi LIGHT = new vi(false);
    public static final vi DARK = new vi(true);

    private vi(boolean dark) {
        super(dark);
    }

    public static vi of(boolean dark) {
        return dark ? DARK : LIGHT;
    }
}
