// Stand-in for a Compose/coroutine internal (renamed) reached only by ToolHandler's handle cases; plain.
package unnamed;

public class Session {
    public boolean done;
    public Object pendingKey;
    public Object pendingValue;
    public ToolAction next;
    public EntryCache entryCache;
    public KeyTracker keyTracker;

    public void finish() {
    }

    public void schedule(Job job, long delay, long period) {
    }

    public void attach(Entry entry) {
    }
}
