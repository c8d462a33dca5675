// Stand-in for Compose's derivedStateOf (renamed): plain, computed once.
package unnamed;

public final class DerivedStates {
    private DerivedStates() {
    }

    public static LazyValue derive(ValueSupplier calculation) {
        return new LazyValue(calculation);
    }
}
