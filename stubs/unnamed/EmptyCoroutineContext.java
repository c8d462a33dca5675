// Stand-in for Kotlin's EmptyCoroutineContext.
package unnamed;

public final class EmptyCoroutineContext implements CoroutineContext {
    public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();
}
