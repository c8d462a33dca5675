// Stand-in for the Kotlin runtime's AbstractMutableList, the list type its ArrayDeque extends.
package unnamed;

import java.util.AbstractList;

public abstract class AbstractMutableList extends AbstractList<Object> {
}
