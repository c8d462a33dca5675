// Stand-in for a Compose snapshot change listener (renamed); plain.
package unnamed;

public interface StateListener {
    void onChanged(StateSnapshot previous, StateSnapshot current);
}
