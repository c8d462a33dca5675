// Stand-in for Kotlin's CoroutineContext; inert here.
package unnamed;

public interface CoroutineContext {
    default CoroutineContext minusKey(Object key) {
        return this;
    }

    default Object get(ContinuationInterceptorKey key) {
        return null;
    }

    default Object plus(CoroutineContextElement element) {
        // Returns only the element; Kotlin's plus joins both contexts.
        return element;
    }
}
