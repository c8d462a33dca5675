// Stand-in for a Compose/coroutine internal (renamed) reached only by ToolHandler's handle cases; plain.
package unnamed;

public class Job {
    public Session session;
    public Source source;
    public Key key;

    public boolean isActive() {
        // Always reports inactive.
        return false;
    }
}
