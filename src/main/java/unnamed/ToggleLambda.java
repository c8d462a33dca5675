/*
 * Stores whatever value the switch reports directly into the state cell, with no check or
 * conversion, and returns the unit value.
 */
package unnamed;

/** A switch's onCheckedChange: writes the new value into the state cell. */
public final class ToggleLambda implements ToolAction {
    public final MutableValue state;

    public ToggleLambda(MutableValue state, byte kind) {
        this.state = state;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(value);
        return UnitValue.INSTANCE;
    }
}
