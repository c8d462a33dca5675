// Stand-in for Compose's vertical/horizontal ruler (renamed); plain.
package unnamed;

public final class RulerHandle {
    public RulerHandle(Object group, byte kind) {
    }
}
