// Stand-in for Compose's SnapshotMutableState (renamed): one observable cell; a write of a different value
// from any thread schedules one recomposition of the whole UI (UiHost).
package unnamed;

import java.util.Objects;

public class StateCell implements MutableValue, MutableBox, MutableState {
    private volatile Object value;

    public StateCell(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public void setValue(Object value) {
        if (Objects.equals(this.value, value)) return;
        this.value = value;
        // Any new value recomposes the whole UI here, whereas Compose invalidates only the scopes
        // that read this state.
        UiHost.scheduleRecompose();
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ")";
    }
}
