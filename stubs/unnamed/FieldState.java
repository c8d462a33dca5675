// Stand-in for Compose's text-field state (renamed): focus only; plain.
package unnamed;

public class FieldState {
    public boolean focused;

    public boolean hasFocus() {
        return focused;
    }
}
