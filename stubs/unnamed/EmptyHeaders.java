// Stand-in for the Kotlin runtime's EmptyMap object (renamed): INSTANCE, EMPTY and empty are the one empty map.
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class EmptyHeaders extends AbstractMap {
    public static final EmptyHeaders INSTANCE = new EmptyHeaders();
    public static final EmptyHeaders EMPTY = INSTANCE;
    public static final EmptyHeaders empty = INSTANCE;

    private EmptyHeaders() {
    }

    @Override
    public Set entrySet() {
        return Collections.emptySet();
    }
}
