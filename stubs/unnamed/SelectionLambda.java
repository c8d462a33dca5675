// Stand-in for Compose's selection-handle position lambda (renamed); selection stays plain.
package unnamed;

public final class SelectionLambda implements ValueSupplier {
    public final SelectionManager manager;
    public final MutableBox size;
    public final byte kind;

    public SelectionLambda(SelectionManager manager, MutableBox size, byte kind) {
        this.manager = manager;
        this.size = size;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return null;
    }
}
