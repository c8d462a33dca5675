// Stand-in for the Kotlin runtime's EmptyList (renamed): the empty list, also used as "no bind arguments".
package unnamed;

import java.util.Collections;
import java.util.List;

public interface Callback {
    List empty = Collections.emptyList();
}
