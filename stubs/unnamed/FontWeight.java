// Stand-in for Compose's FontWeight: a weight from 100 to 900.
package unnamed;

public class FontWeight {
    public static final FontWeight SEMI_BOLD = new FontWeight(600);
    public static final FontWeight BOLD = new FontWeight(700);
    public final int weight;

    public FontWeight(int weight) {
        this.weight = weight;
    }
}
