// Stand-in for Kotlin's CoroutineContext.Element.
package unnamed;

public interface CoroutineContextElement extends CoroutineContext {
    default Object getKey() {
        return null;
    }
}
