/*
 * Adapts java.util.AbstractList so that subclasses supply only count() and removeAt(int). size()
 * and remove(int) are final and forward to those two, so overriding the abstract methods is the
 * only way to change that behavior.
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;

public abstract class AbstractIndexedList extends AbstractList implements List, CollectionMarker {
    public AbstractIndexedList() {
    }

    @Override
    public final Object remove(int i) {
        return removeAt(i);
    }

    @Override
    public final int size() {
        return count();
    }

    public abstract int count();

    public abstract Object removeAt(int i);

    public AbstractIndexedList(int i) {
    }
}
