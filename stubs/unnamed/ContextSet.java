// Stand-in for the coroutine context (renamed); plain.
package unnamed;

public interface ContextSet {
}
