/*
 * Runs one of two deferred actions, chosen by kind, and returns UnitValue.INSTANCE on every path.
 * When shouldRun is false the call does nothing else.
 */
package unnamed;

public final class ConditionalCallable implements ValueSupplier {
    public final byte kind;
    public final boolean shouldRun;
    public final Object target;

    public ConditionalCallable(byte kind, Object target, boolean shouldRun) {
        this.kind = kind;
        this.shouldRun = shouldRun;
        this.target = target;
    }

    @Override
    public Object invoke() {
        byte b = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;

        Object obj = this.target;
        boolean z = this.shouldRun;
        switch (b) {
            case 0: {
                // Kind 0 treats the target as a ValueSupplier and discards its result.
                ValueSupplier valueSupplier = (ValueSupplier) obj;
                if (z) {
                    valueSupplier.invoke();
                }
                return unitValue;
            }
            default: {
                // Any kind other than 0 treats the target as a SuspendedOwner. A waiter that is
                // not a CancellableWaiter would fail the cast.
                SuspendedOwner owner = (SuspendedOwner) obj;
                if (z) {
                    Waiter waiter = owner.waiter();
                    // A missing waiter is skipped quietly; otherwise it is completed with
                    // UnitValue.
                    if (waiter != null) {
                        CancellableWaiter cancellableWaiter = (CancellableWaiter) waiter;
                        cancellableWaiter.complete(unitValue);
                    }
                }
                return unitValue;
            }
        }
    }
}
