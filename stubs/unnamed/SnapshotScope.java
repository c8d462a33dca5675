// Stand-in for Compose's Snapshot observation helpers (renamed): there are no snapshots here.
package unnamed;

public final class SnapshotScope {
    private SnapshotScope() {
    }

    /**
     * Null here, whereas Compose's Snapshot.current always returns a snapshot, the global one when
     * no other is active.
     */
    public static StateSnapshot current() {
        return null;
    }

    public static StateSnapshot enterNonObservable(StateSnapshot snapshot) {
        return null;
    }

    public static void restore(StateSnapshot snapshot, StateSnapshot previous, ToolAction observer) {
    }
}
