// Stand-in for a Compose/coroutine internal (renamed) reached only by ToolHandler's handle cases; plain.
package unnamed;

public class KeyTracker {
    public void remove(Key key) {
    }
}
