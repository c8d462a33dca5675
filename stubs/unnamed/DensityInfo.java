// Stand-in for Compose's Density (renamed): pixels per dp and the font scale.
package unnamed;

public class DensityInfo {
    public final float density;
    public final float fontScale;

    public DensityInfo(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }
}
