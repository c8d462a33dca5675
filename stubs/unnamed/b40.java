// Stand-in for the Kotlin runtime's three-argument function type (renamed); its call is f.
package unnamed;

public interface b40 extends FunctionBase {
    Object f(Object first, Object second, Object third);
}
