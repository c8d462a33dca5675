// Stand-in for Compose's Composer.Empty holder (renamed).
package unnamed;

public interface Slots {
    EmptyMarker EMPTY = new EmptyMarker();
}
