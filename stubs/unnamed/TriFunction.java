// Stand-in for the Kotlin runtime's three-argument function type under its other name: invoke.
package unnamed;

public interface TriFunction extends b40 {
    Object invoke(Object first, Object second, Object third);

    @Override
    default Object f(Object first, Object second, Object third) {
        return invoke(first, second, third);
    }
}
