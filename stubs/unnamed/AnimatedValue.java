// Stand-in for Compose's animated State (renamed): holds its target value; no animation.
package unnamed;

public final class AnimatedValue implements ObservableValue {
    public Object value;

    public AnimatedValue(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }
}
