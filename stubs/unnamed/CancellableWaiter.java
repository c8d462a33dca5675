// Stand-in for kotlinx.coroutines' CancellableContinuation (renamed); plain.
package unnamed;

public class CancellableWaiter implements Waiter {
    public void complete(Object value) {
    }
}
