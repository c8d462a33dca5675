// Stand-in for Compose's intrinsic-measure scope; inert.
package unnamed;

/**
 * Every intrinsic query answers 0.
 */
public class IntrinsicMeasurable {
    public Object Y(Integer v) {
        return 0;
    }

    public Object W(Integer v) {
        return 0;
    }

    public Object f(Integer v) {
        return 0;
    }

    public Object R(Integer v) {
        return 0;
    }
}
