/*
 * Writes two shared state cells on each invoke and returns the unit value. Kind 0 stores a fresh
 * token from McpSettings in first and false in second. Any other kind stores false in first and
 * true in second.
 */
package unnamed;

/**
 * A click handler over two state cells. Kind 0 is the MCP screen's regenerate: a new token, and the
 * copied flag cleared. Kinds 1 to 3 are the table menu's items: the menu closes and the item's dialog
 * flag is set.
 */
public final class StatePairLambda implements ValueSupplier {
    public final MutableValue first;
    public final MutableValue second;
    public final byte kind;

    public StatePairLambda(MutableValue first, MutableValue second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            first.setValue(McpSettings.generateToken());
            second.setValue(Boolean.FALSE);
        } else {
            first.setValue(Boolean.FALSE);
            second.setValue(Boolean.TRUE);
        }
        return UnitValue.INSTANCE;
    }
}
