// Stand-in for Compose's alignment inside a spaced arrangement (renamed); plain.
package unnamed;

public final class ArrangementAlignment {
    public final byte kind;

    public ArrangementAlignment(byte kind) {
        this.kind = kind;
    }
}
