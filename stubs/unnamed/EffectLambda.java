// Stand-in for Compose's text cursor-handle effect lambda (renamed); plain.
package unnamed;

public final class EffectLambda implements Invokable {
    public EffectLambda(SelectionState state, Object continuation, byte kind) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return UnitValue.INSTANCE;
    }
}
