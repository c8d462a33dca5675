// Stand-in for a coroutine owner holding a waiter (renamed); plain.
package unnamed;

public class SuspendedOwner {
    public Waiter waiter() {
        return null;
    }
}
