// Stand-in for Compose's TextStyle (renamed): font size in sp (0 = unset) and weight (null = unset).
package unnamed;

public class xj1 {
    public final float fontSize;
    public final d30 fontWeight;

    public xj1(float fontSize, d30 fontWeight) {
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
    }
}
