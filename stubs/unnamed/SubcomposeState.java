// Stand-in for Compose's SubcomposeLayoutState (renamed); plain.
package unnamed;

public final class SubcomposeState {
    public final ReuseState reuse;

    public SubcomposeState(ReuseState reuse) {
        this.reuse = reuse;
    }
}
