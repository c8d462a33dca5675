// Stand-in for the activity library's multi-window-mode info and its listener dispatcher (renamed); plain.
package unnamed;

public class Mode {
    public void dispatch(ModeUpdate update) {
    }
}
