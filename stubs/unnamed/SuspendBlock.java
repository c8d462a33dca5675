// Stand-in for the Kotlin runtime's SuspendLambda (renamed): a coroutine body, here run synchronously;
// subclasses override invokeSuspend.
package unnamed;

public class SuspendBlock implements Function2 {
    public final Object first, second;
    public final byte kind;

    public SuspendBlock(Object first, Object second, Object continuation, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    protected SuspendBlock() {
        this(null, null, null, (byte) 0);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Runs the body synchronously and ignores the continuation, whereas a Kotlin suspend
        // lambda may suspend and resume later.
        return invokeSuspend(scope);
    }

    public Object invokeSuspend(Object scope) {
        return UnitValue.INSTANCE;
    }
}
