// Stand-in for the Kotlin runtime's compareBy(vararg selectors) comparator (renamed).
package unnamed;

import java.util.Comparator;

public final class SelectorComparator implements Comparator {
    public final Function1[] selectors;

    public SelectorComparator(Function1[] selectors) {
        this.selectors = selectors;
    }

    @Override
    public int compare(Object a, Object b) {
        for (Function1 selector : selectors) {
            Comparable x = (Comparable) selector.invoke(a);
            Comparable y = (Comparable) selector.invoke(b);
            int c = x == y ? 0 : x == null ? -1 : y == null ? 1 : x.compareTo(y);
            if (c != 0) return c;
        }
        return 0;
    }
}
