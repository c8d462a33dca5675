// Stand-in for Compose's two-float value.
package unnamed;

public class FloatPair {
    public float first;
    public float second;
}
