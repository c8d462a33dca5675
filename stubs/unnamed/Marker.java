// Stand-in for Compose's slot-table marker objects (renamed); Slots.EMPTY is the "nothing remembered" marker.
package unnamed;

public class Marker {
    public static final Marker DEFAULT = new Marker();
}
