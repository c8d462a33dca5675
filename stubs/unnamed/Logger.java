// Stand-in for the Kotlin runtime's AbstractMutableList (renamed), the list type its ArrayDeque (ib) extends.
package unnamed;

import java.util.AbstractList;

public abstract class Logger extends AbstractList<Object> {
}
