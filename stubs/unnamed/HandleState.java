// Stand-in for Compose's text-selection HandleState (renamed).
package unnamed;

public enum HandleState {
    None, Selection, Cursor
}
