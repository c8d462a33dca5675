// Stand-in for Compose's mutable int state.
package unnamed;

public class MutableIntState {
    public int getIntValue() {
        // Always 0, because nothing is stored.
        return 0;
    }
}
