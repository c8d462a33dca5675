// Stand-in for Compose's two-float value (renamed): a and b.
package unnamed;

public class yi1 {
    public float a;
    public float b;
}
