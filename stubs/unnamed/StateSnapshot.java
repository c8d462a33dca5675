// Stand-in for Compose's snapshot base class (renamed); plain.
package unnamed;

public abstract class StateSnapshot {
    public final long id;
    public IdSet invalid;
    public boolean disposed;

    public StateSnapshot(long id, IdSet invalid) {
        this.id = id;
        this.invalid = invalid;
    }

    /**
     * Empty here, so disposed stays false, whereas Compose's Snapshot.dispose marks the snapshot
     * disposed and releases it.
     */
    public void dispose() {
    }

    public ToolAction getAction() {
        return null;
    }

    public boolean isReadOnly() {
        return false;
    }

    public ToolAction getWriteAction() {
        return null;
    }

    public void nestedActivated() {
    }

    public void nestedDeactivated() {
    }

    public void notifyInitialized() {
    }

    public void recordModified(StateObject state) {
    }

    public StateSnapshot takeNested(ToolAction action) {
        return null;
    }

    public void releasePinned() {
    }

    public void closeSnapshot() {
    }
}
