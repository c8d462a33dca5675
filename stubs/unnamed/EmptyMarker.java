// Stand-in for Compose's Composer.Empty (renamed): the value rememberedValue returns for an unfilled slot.
package unnamed;

public final class EmptyMarker extends Marker {
    EmptyMarker() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
