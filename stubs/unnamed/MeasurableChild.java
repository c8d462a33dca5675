// Stand-in for Compose's Measurable (renamed); measuring stays plain (an empty placeable).
package unnamed;

public interface MeasurableChild {
    default PlaceableItem measure(long constraints) {
        return new PlaceableItem();
    }

    default PlacedChild measure(SizeConstraints constraints) {
        return new PlacedChild();
    }
}
