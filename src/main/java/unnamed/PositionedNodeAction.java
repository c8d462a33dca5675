/*
 * Supplies values from a PositionedNode on demand, and the kind fixed at construction selects
 * which value. Positions come back as packed longs wrapped in OffsetValue.
 */
package unnamed;

/**
 * The kind selects the result. Kind 0 refreshes the owner and returns unit, kind 1 returns the
 * last offset, and any other kind returns the root position of the coordinates' origin.
 */
public final class PositionedNodeAction implements ValueSupplier {
    public final byte kind;
    public final PositionedNode owner;

    public PositionedNodeAction(PositionedNode owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.owner.refresh();
                return UnitValue.INSTANCE;
            case 1:
                long offset = this.owner.lastOffset;
                return new OffsetValue(offset);
            default:
                // The coordinates are read from the node's state cell, and a null value yields the
                // sentinel below instead of a position.
                Coordinates coordinates = (Coordinates) this.owner.coordinatesState.getValue();
                long position;
                if (coordinates != null) {
                    // localToRoot(0L) maps the local origin, packed zero for both axes, into root
                    // coordinates.
                    position = coordinates.localToRoot(0L);
                } else {
                    // Both halves hold Float.NaN bits: no position available.
                    position = 9205357640488583168L;
                }
                return new OffsetValue(position);
        }
    }
}
