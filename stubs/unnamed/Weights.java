// Stand-in for Compose's FontWeight constants under another name (renamed): FontWeight weights.
package unnamed;

public final class Weights extends FontWeight {
    public static final Weights MEDIUM = new Weights(500);
    public static final Weights BOLD = new Weights(700);

    private Weights(int weight) {
        super(weight);
    }
}
