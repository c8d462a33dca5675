// Stand-in for Compose's TextStyle (renamed): font size in sp and weight; text views take their defaults.
package unnamed;

public class TextLook {
    public final float fontSize;
    public final d30 weight;

    public TextLook(float fontSize, d30 weight) {
        this.fontSize = fontSize;
        this.weight = weight;
    }
}
