// Stand-in for kotlinx.coroutines' CoroutineContext element (renamed); plain.
package unnamed;

public interface ContextElement {
}
