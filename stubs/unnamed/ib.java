// Stand-in for the Kotlin runtime's ArrayDeque (renamed); g is its size.
package unnamed;

import java.util.ArrayList;

public final class ib extends Logger {
    private final ArrayList<Object> items = new ArrayList<>();
    public int g;

    public void addLast(Object item) {
        items.add(item);
        g = items.size();
    }

    public Object removeFirst() {
        Object item = items.remove(0);
        g = items.size();
        return item;
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return g;
    }
}
