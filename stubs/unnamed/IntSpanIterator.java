// Stand-in for the Kotlin runtime's IntProgressionIterator (renamed).
package unnamed;

public final class IntSpanIterator {
    public final int last;
    public boolean hasMore;
    public int next;

    public IntSpanIterator(int first, int last) {
        this.last = last;
        this.next = first;
        this.hasMore = first <= last;
    }

    public int nextInt() {
        int value = next;
        // Once exhausted, it keeps returning last instead of throwing as Kotlin's iterator does.
        if (value >= last) hasMore = false; else next++;
        return value;
    }
}
