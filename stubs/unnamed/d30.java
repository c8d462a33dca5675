// Stand-in for Compose's FontWeight (renamed): a weight from 100 to 900; i is semi-bold, j bold.
package unnamed;

public class d30 {
    public static final d30 i = new d30(600);
    public static final d30 j = new d30(700);
    public final int weight;

    public d30(int weight) {
        this.weight = weight;
    }
}
