// Stand-in for Compose's nested read-only snapshot (renamed); plain.
package unnamed;

public final class NestedStateSnapshot extends StateSnapshot {
    public NestedStateSnapshot(long id, IdSet invalid, ToolAction action, StateSnapshot parent) {
        // action and parent are dropped.
        super(id, invalid);
    }
}
