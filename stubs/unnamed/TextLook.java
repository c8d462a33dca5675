// Stand-in for Compose's TextStyle under another renamed name: the same style as TextStyle.
package unnamed;

public class TextLook extends TextStyle {
    public TextLook(float fontSize, FontWeight weight) {
        super(fontSize, weight);
    }
}
