// Stand-in for Compose's lazy-layout prefetch effect lambda (renamed); plain.
package unnamed;

public final class PrefetchEffect implements ToolAction {
    public PrefetchEffect(PrefetchState state, ItemContentFactory factory, SubcomposeState subcompose, PrefetchScheduler scheduler, byte kind) {
    }

    @Override
    public Object invoke(Object obj) {
        return UnitValue.INSTANCE;
    }
}
