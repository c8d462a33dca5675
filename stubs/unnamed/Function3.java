// Stand-in for the Kotlin runtime's three-argument function type, Function3.
package unnamed;

public interface Function3 extends FunctionBase {
    Object invoke(Object first, Object second, Object third);
}
