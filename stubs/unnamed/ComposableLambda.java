// Stand-in for Compose's ComposableLambdaImpl (renamed): wraps a composable body (Function2, Function3 or ComposableBlock)
// and runs it inside a group keyed by its key.
package unnamed;

public class ComposableLambda implements Function2, Function3, ComposableBlock {
    public final int key;
    public final Object block;

    public ComposableLambda(int key, Object block) {
        this.key = key;
        this.block = block;
    }

    public static ComposableLambda of(int key, Object block) {
        return new ComposableLambda(key, block);
    }

    /**
     * These invokes open a replace group, not the restart group that Compose's
     * ComposableLambdaImpl opens, so no recompose scope is kept for the body.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        ((UiComposer) composer).startReplaceGroup(key);
        Object r = ((Invokable) block).invoke(composer, changed);
        ((UiComposer) composer).endGroup(false);
        return r;
    }

    @Override
    public Object invoke(Object first, Object composer, Object changed) {
        ((UiComposer) composer).startReplaceGroup(key);
        Object r = ((Function3) block).invoke(first, composer, changed);
        ((UiComposer) composer).endGroup(false);
        return r;
    }

    @Override
    public Object invoke(Object first, Object second, Object composer, int changed) {
        ((UiComposer) composer).startReplaceGroup(key);
        Object r = ((ComposableBlock) block).invoke(first, second, composer, changed);
        ((UiComposer) composer).endGroup(false);
        return r;
    }
}
