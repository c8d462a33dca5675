// Stand-in for Compose's composed-modifier factory of the selection magnifier (renamed): adds nothing to the modifier.
package unnamed;

public final class ComposedFactory implements Function3 {
    public final ValueSupplier source;
    public final ToolAction action;
    public final byte kind;

    public ComposedFactory(ValueSupplier source, ToolAction action, byte kind) {
        this.source = source;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object modifier, Object composer, Object changed) {
        return modifier;
    }
}
