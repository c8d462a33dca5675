// Stand-in for Compose's packed Offset value class (renamed); plain.
package unnamed;

public final class OffsetValue {
    public final long packed;

    public OffsetValue(long packed) {
        this.packed = packed;
    }
}
