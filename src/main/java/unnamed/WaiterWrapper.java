/*
 * Holder for a single WaitNode whose string form wraps the node's text.
 */
package unnamed;

public final class WaiterWrapper {

    public final WaitNode waiter;

    public WaiterWrapper(WaitNode waiter) {
        this.waiter = waiter;
    }

    @Override
    public String toString() {
        return "WaiterEB(" + this.waiter + ')';
    }
}
