// Stand-in for the Kotlin runtime's two-argument function type (renamed); its call is g.
package unnamed;

public interface a40 extends Invokable {
    Object g(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return g(first, second);
    }
}
