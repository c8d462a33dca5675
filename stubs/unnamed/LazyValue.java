// Stand-in for the Kotlin runtime's Lazy (renamed): the value is made once by the supplier, on first getValue().
package unnamed;

public class LazyValue {
    private ValueSupplier init;
    private Object value;

    public LazyValue(ValueSupplier init) {
        this.init = init;
    }

    public synchronized Object getValue() {
        if (init != null) {
            value = init.invoke();
            init = null;
        }
        return value;
    }
}
