/*
 * Wraps a boolean flag, passing it unchanged to the FlagHolder constructor.
 */
package unnamed;

public final class BooleanWrapper extends FlagHolder {
    public BooleanWrapper(boolean flag) {
        super(flag);
    }
}
