// Stand-in for Compose's MutableState (renamed): a readable and writable state.
package unnamed;

public interface EditableValue extends ObservableValue {
    void setValue(Object value);
}
