// Stand-in for Kotlin's CoroutineContext (renamed): s is minusKey, k is get, i is plus; inert here.
package unnamed;

public interface so {
    default so s(Object key) {
        return this;
    }

    default Object k(y2 key) {
        return null;
    }

    default Object i(qo element) {
        return element;
    }
}
