/*
 * Immutable wrapper around one packed long that is compared, hashed and printed by that value
 * alone, so instances holding the same bits are interchangeable.
 */
package unnamed;

public final class IndirectPointerEventData {
	public final long packedValue;

	public IndirectPointerEventData(long packedValue) {
		this.packedValue = packedValue;
	}

	@Override
	public final boolean equals(Object obj) {
		if (obj instanceof IndirectPointerEventData) {
			long other = ((IndirectPointerEventData) obj).packedValue;
			if (this.packedValue == other) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final int hashCode() {
		// Same packedValue gives the same hash, matching equals.
		return Long.hashCode(this.packedValue);
	}

	@Override
	public final String toString() {
		return "IndirectPointerEventData(packedValue=" + this.packedValue + ')';
	}
}
