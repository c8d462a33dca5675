/*
 * Iterates ints from start to end inclusive in steps of step, for either sign of step, and refuses
 * removal.
 */
package unnamed;

import java.util.Iterator;

public final class IntProgressionIterator implements Iterator, ReadOnlyMarker {
    public final int step;
    public final int end;
    public boolean hasMore;
    public int nextValue;

    /**
     * The range is empty when start lies past end in the step's direction. In that case hasMore is
     * false and nextValue is parked at end.
     */
    public IntProgressionIterator(int start, int end, int step) {
        this.step = step;
        this.end = end;
        boolean z = false;
        if (step > 0) {
            if (start <= end) {
                z = true;
            }
        } else if (start >= end) {
            z = true;
        }

        this.hasMore = z;
        this.nextValue = z ? start : end;
    }

    @Override
    public final boolean hasNext() {
        return hasMore;
    }

    @Override
    public final Object next() {
        return nextInt();
    }

    /**
     * Returns the current value and advances by step until the value equals end, which clears
     * hasMore, so end must be start plus a whole number of steps. For (1, 7, 3) it yields 1, 4 and
     * 7. A call after that, or on an empty range, reaches noSuchElement.
     */
    public final int nextInt() {
        int number = nextValue;
        if (number == end) {
            if (hasMore) {
                hasMore = false;
            } else {
                Failures.noSuchElement();
                return 0;
            }
        } else {
            nextValue = step + number;
        }
        return number;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
