// Stand-in for Compose's outermost-of ruler set (renamed); plain.
package unnamed;

public final class RulerSet {
    public RulerSet(RulerHandle[] rulers, byte kind) {
    }
}
