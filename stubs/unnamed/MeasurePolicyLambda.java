// Stand-in for Compose's lazy-layout subcompose measure policy lambda (renamed); measuring stays plain.
package unnamed;

public final class MeasurePolicyLambda implements Invokable {
    public MeasurePolicyLambda(ItemContentFactory factory, LayoutMeasure measure, byte kind) {
    }

    @Override
    public Object invoke(Object scope, Object constraints) {
        return null;
    }
}
