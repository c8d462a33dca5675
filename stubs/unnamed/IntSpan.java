// Stand-in for the Kotlin runtime's IntProgression/IntRange (renamed).
package unnamed;

public final class IntSpan {
    public final int first;
    public final int last;

    /**
     * The step is ignored, and iteration always advances by one.
     */
    public IntSpan(int first, int last, int step) {
        this.first = first;
        this.last = last;
    }

    public IntSpanIterator iterator() {
        return new IntSpanIterator(first, last);
    }

    @Override
    public String toString() {
        return first + ".." + last;
    }
}
