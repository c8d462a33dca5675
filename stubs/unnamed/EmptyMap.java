// Stand-in for the Kotlin runtime's EmptyMap object: INSTANCE, EMPTY and empty are the one empty map.
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class EmptyMap extends AbstractMap {
    public static final EmptyMap INSTANCE = new EmptyMap();
    public static final EmptyMap EMPTY = INSTANCE;
    public static final EmptyMap empty = INSTANCE;

    private EmptyMap() {
    }

    @Override
    public Set entrySet() {
        return Collections.emptySet();
    }
}
