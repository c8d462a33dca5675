// Stand-in for Compose's TextStyle under another renamed name: the same style as xj1.
package unnamed;

public class TextLook extends xj1 {
    public TextLook(float fontSize, d30 weight) {
        super(fontSize, weight);
    }
}
