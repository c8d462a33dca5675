// Stand-in for Compose's change-list operation (renamed); plain.
package unnamed;

public abstract class ComposeOperation {
    public ComposeOperation(int ints, int objects, int kind) {
    }

    public abstract void emitElements(OperationArgs args, ElementSink sink, SlotState slots, RememberTracker tracker, OperationContext context);
}
