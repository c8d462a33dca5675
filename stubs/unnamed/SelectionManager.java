// Stand-in for Compose's TextFieldSelectionManager (renamed): toolbar and handles are not drawn here.
package unnamed;

public class SelectionManager {
    public void activate(boolean show) {
    }

    public void setToolbarVisible(boolean visible) {
    }

    public void setHandleState(HandleState state) {
    }
}
