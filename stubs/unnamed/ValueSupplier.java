// Stand-in for the Kotlin runtime's no-argument function type (renamed): called as invoke, run or
// get; an implementation overrides invoke or run.
package unnamed;

public interface ValueSupplier extends FunctionBase {
    default Object invoke() {
        return run();
    }

    default Object run() {
        return invoke();
    }

    default Object get() {
        return invoke();
    }
}
