// Stand-in for the Kotlin runtime's one-argument function type, Function1.
package unnamed;

public interface Function1 extends FunctionBase {
    Object invoke(Object obj);
}
