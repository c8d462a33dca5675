// Stand-in for Compose's empty scatter-map holder (renamed).
package unnamed;

public final class ObjectMaps {
    public static final ObjectMap EMPTY = new ObjectMap();
}
