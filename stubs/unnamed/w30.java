// Stand-in for the Kotlin runtime's one-argument function type (renamed); its call is i.
package unnamed;

public interface w30 extends FunctionBase {
    Object i(Object obj);
}
