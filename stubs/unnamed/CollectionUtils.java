// Stand-in for the Kotlin runtime's collection extension functions (renamed).
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.NoSuchElementException;

public class CollectionUtils {
    public static Object first(List list) {
        if (list.isEmpty()) throw new NoSuchElementException("List is empty.");
        return list.get(0);
    }

    public static Object firstOrNull(List list) {
        return list.isEmpty() ? null : list.get(0);
    }

    public static Object last(List list) {
        if (list.isEmpty()) throw new NoSuchElementException("List is empty.");
        return list.get(list.size() - 1);
    }

    /**
     * A negative n gives an empty list here, where Kotlin's take throws IllegalArgumentException.
     */
    public static List take(int n, Iterable items) {
        ArrayList out = new ArrayList();
        for (Object o : items) {
            if (out.size() >= n) break;
            out.add(o);
        }
        return out;
    }

    public static List dropFirst(List list) {
        return list.isEmpty() ? new ArrayList() : new ArrayList(list.subList(1, list.size()));
    }

    public static List sortedWith(Iterable items, Comparator comparator) {
        ArrayList out = new ArrayList();
        for (Object o : items) out.add(o);
        out.sort(comparator);
        return out;
    }

    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
                                      Function1 transform, int defaultsMask) {
        StringBuilder sb = new StringBuilder(prefix == null ? "" : prefix);
        int n = 0;
        for (Object o : items) {
            if (n++ > 0) sb.append(separator == null ? ", " : separator);
            sb.append(transform != null ? transform.invoke(o) : o);
        }
        return sb.append(postfix == null ? "" : postfix).toString();
    }

    /**
     * Non-collections get a fixed 10 here; Kotlin's version returns the default its caller passes
     * in.
     */
    public static int collectionSizeOrDefault(Object items) {
        return items instanceof Collection ? ((Collection) items).size() : 10;
    }
}
