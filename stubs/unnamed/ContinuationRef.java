// Stand-in for kotlinx.coroutines' continuation (renamed); plain.
package unnamed;

public interface ContinuationRef {
}
