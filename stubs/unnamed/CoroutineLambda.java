// Stand-in for the Kotlin runtime's SuspendLambda (renamed); plain.
package unnamed;

public abstract class CoroutineLambda implements ContinuationRef {
    public CoroutineLambda(int arity, ContinuationRef completion) {
    }

    public abstract ContinuationRef create(ContinuationRef completion, Object value);

    public abstract Object resume(Object result);
}
