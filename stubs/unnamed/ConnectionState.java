// Stand-in for a lifecycle-bound connection's state (renamed, merged); plain.
package unnamed;

public class ConnectionState {
    public ConnectionState holder;
    public ConnectionState services;
    public StateStore store;
    public Lifecycle lifecycle;
    public ToolAction onValueChange;

    public boolean isConnected() {
        return false;
    }
}
