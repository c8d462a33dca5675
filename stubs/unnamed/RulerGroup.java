// Stand-in for Compose's innermost-of ruler group (renamed); plain.
package unnamed;

public final class RulerGroup {
    public RulerGroup(RulerHandle[] rulers, byte kind) {
    }
}
