// Stand-in for Compose's mutableStateOf under its short renamed name.
package unnamed;

public final class w71 {
    private w71() {
    }

    public static StateCell p(Object value) {
        return new StateCell(value);
    }
}
