// Stand-in for Kotlin's CombinedContext: two contexts joined.
package unnamed;

public final class CombinedContext implements CoroutineContext {
    public final CoroutineContext first;
    public final CoroutineContext second;

    public CombinedContext(CoroutineContext first, CoroutineContext second) {
        this.first = first;
        this.second = second;
    }
}
