// Stand-in for Compose's animation spec interface (renamed); plain.
package unnamed;

public interface AnimationSpecBase {
    WrappedSpec wrap(ValueConverter converter);
}
