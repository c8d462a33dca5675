// Stand-in for the Kotlin runtime's ArrayDeque; size is its size.
package unnamed;

import java.util.ArrayList;

public final class ArrayDeque extends AbstractMutableList {
    private final ArrayList<Object> items = new ArrayList<>();
    public int size;

    public void addLast(Object item) {
        items.add(item);
        size = items.size();
    }

    /**
     * On an empty deque this throws IndexOutOfBoundsException, unlike Kotlin's ArrayDeque, which
     * throws NoSuchElementException.
     */
    public Object removeFirst() {
        Object item = items.remove(0);
        size = items.size();
        return item;
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return size;
    }
}
