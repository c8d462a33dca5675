// Stand-in for Compose's lazy-layout prefetch modifier element (renamed); plain.
package unnamed;

public final class PrefetchElement implements UiModifier {
    public final PrefetchState state;

    public PrefetchElement(PrefetchState state) {
        this.state = state;
    }
}
