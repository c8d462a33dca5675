// Stand-in for Compose's text cursor-handle state (renamed); plain.
package unnamed;

public final class SelectionState {
    public final boolean flag;

    public SelectionState(boolean flag) {
        this.flag = flag;
    }
}
