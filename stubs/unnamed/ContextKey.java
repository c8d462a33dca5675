// Stand-in for the coroutine context key (renamed); plain.
package unnamed;

public interface ContextKey {
}
