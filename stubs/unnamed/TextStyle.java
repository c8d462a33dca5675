// Stand-in for Compose's TextStyle: font size in sp (0 = unset) and weight (null = unset).
package unnamed;

public class TextStyle {
    public final float fontSize;
    public final FontWeight fontWeight;

    public TextStyle(float fontSize, FontWeight fontWeight) {
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
    }
}
