// Stand-in for Compose's selection-magnifier pointer lambda (renamed); selection stays plain.
package unnamed;

public final class PointerLambda implements ToolAction {
    public final DensityInfo density;
    public final MutableBox size;
    public final byte kind;

    public PointerLambda(DensityInfo density, MutableBox size, byte kind) {
        this.density = density;
        this.size = size;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return UnitValue.INSTANCE;
    }
}
