/*
 * Combines java.util.List with CollectionMarker and adds no methods.
 */
package unnamed;

import java.util.List;

public interface MutableIndexedList extends List, CollectionMarker {
}
