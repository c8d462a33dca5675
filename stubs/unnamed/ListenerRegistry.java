// Stand-in for Compose's snapshot kernel statics (renamed); plain.
package unnamed;

public final class ListenerRegistry {
    public static final Object lock = new Object();
    public static SnapshotRoot root;
    public static final java.util.List listeners = new java.util.ArrayList();

    public static void validateOpen(StateSnapshot snapshot) {
    }

    public static ToolAction mergeActions(ToolAction first, ToolAction second, boolean read) {
        // When both are given, second is dropped, whereas Compose calls both observers.
        return first != null ? first : second;
    }
}
