/*
 * A snapshot that can be read but never written: recordModified always throws and getWriteAction
 * returns null. It counts active readers, starting at one for itself, and each nested snapshot
 * raises the count. When the count drops to zero the snapshot closes, so it outlives dispose while
 * nested readers remain. dispose is idempotent through the disposed flag.
 */
package unnamed;

public final class ReadOnlySnapshot extends StateSnapshot {
    public final ToolAction action;
    public int readers;

    public ReadOnlySnapshot(long j, IdSet idSet, ToolAction toolAction) {
        super(j, idSet);
        this.action = toolAction;
        this.readers = 1;
    }

    @Override // unnamed.StateSnapshot
    public final void dispose() {
        if (this.disposed) {
            return;
        }
        // Disposing releases this snapshot's own reader, so closeSnapshot runs here only when no
        // nested reader is still active.
        nestedDeactivated();
        this.disposed = true;
        synchronized (ListenerRegistry.lock) {
            // Pinned records are released while holding the registry lock used for other snapshot
            // operations.
            releasePinned();
        }
    }

    @Override // unnamed.StateSnapshot
    public final ToolAction getAction() {
        return this.action;
    }

    @Override // unnamed.StateSnapshot
    public final boolean isReadOnly() {
        return true;
    }

    @Override // unnamed.StateSnapshot
    public final ToolAction getWriteAction() {
        return null;
    }

    @Override // unnamed.StateSnapshot
    public final void nestedActivated() {
        this.readers++;
    }

    @Override // unnamed.StateSnapshot
    public final void nestedDeactivated() {
        int i = this.readers - 1;
        this.readers = i;
        if (i == 0) {
            closeSnapshot();
        }
    }

    @Override // unnamed.StateSnapshot
    public final void notifyInitialized() {
    }

    @Override // unnamed.StateSnapshot
    public final void recordModified(StateObject state) {
        SnapshotRoot root = ListenerRegistry.root;
        throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
    }

    @Override // unnamed.StateSnapshot
    public final StateSnapshot takeNested(ToolAction toolAction) {
        ListenerRegistry.validateOpen(this);
        // The nested snapshot reuses this id and invalid set, and merges the new read action with
        // this snapshot's own action.
        return new NestedStateSnapshot(this.id, this.invalid, ListenerRegistry.mergeActions(toolAction, this.action, true), this);
    }
}
