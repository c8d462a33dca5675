// Stand-in for Compose's mutableStateOf (renamed).
package unnamed;

public final class StateFactory {
    private StateFactory() {
    }

    public static StateCell mutableValueOf(Object value) {
        return new StateCell(value);
    }

    public static StateCell create(Object value) {
        return new StateCell(value);
    }
}
