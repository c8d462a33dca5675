// Stand-in for the Kotlin runtime's setOf (renamed).
package unnamed;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

public final class SetUtils {
    /**
     * Always a mutable LinkedHashSet, whereas Kotlin's setOf returns a read-only set.
     */
    public static Set setOf(Object[] items) {
        return new LinkedHashSet(Arrays.asList(items));
    }
}
