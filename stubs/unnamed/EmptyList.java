// Stand-in for the Kotlin runtime's EmptyList: the empty list, also used as "no bind arguments".
package unnamed;

import java.util.Collections;
import java.util.List;

public interface EmptyList {
    List empty = Collections.emptyList();
}
