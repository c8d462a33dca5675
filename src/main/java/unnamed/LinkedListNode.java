/*
 * Node of a concurrent doubly linked list whose next and prev links are read and swapped through
 * Unsafe at field offsets found once in the static block. Subclasses decide through isRemoved
 * which nodes are logically deleted. remove then relinks the nearest live neighbours around them
 * with compare-and-swap, retrying until neither neighbour is removed.
 */
package unnamed;

import sun.misc.Unsafe;

public abstract class LinkedListNode {

    static {
        try {
            Unsafe localUnsafe = UnsafeAccess.unsafe;
            // The strings must match the declared volatile field names. Renaming either field
            // makes getDeclaredField fail and class initialisation throw.
            nextOffset =
                    localUnsafe.objectFieldOffset(LinkedListNode.class.getDeclaredField("_next$volatile"));
            prevOffset =
                    localUnsafe.objectFieldOffset(LinkedListNode.class.getDeclaredField("_prev$volatile"));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public LinkedListNode(ListSegment prevRef) {
        this._prev$volatile = prevRef;
    }

    public abstract boolean isRemoved();

    public final void clearPrev() {
        UnsafeAccess.unsafe.putObjectVolatile(this, prevOffset, null);
    }

    public final LinkedListNode getNext() {
        // A next link holding ListSymbols.closed reads as null, the same as an actual null link.
        Object obj = UnsafeAccess.unsafe.getObjectVolatile(this, nextOffset);
        if (obj == ListSymbols.closed) {
            return null;
        }
        return (LinkedListNode) obj;
    }

    public final void remove() {
        // Nodes with no next node are left in place.
        if (getNext() == null) {
            return;
        }
        outer:
        while (true) {
            // Walk back past removed predecessors to the nearest live one, or reach null.
            LinkedListNode prev = (LinkedListNode) UnsafeAccess.unsafe.getObjectVolatile(this, prevOffset);
            for (; ; ) {
                if (prev == null || !prev.isRemoved()) {
                    break;
                }
                prev = (LinkedListNode) UnsafeAccess.unsafe.getObjectVolatile(prev, prevOffset);
            }
            // Walk forward past removed successors. The last node is kept even when it is removed,
            // because following it would yield null.
            LinkedListNode next = getNext();
            // stop at the last node even when it is removed itself
            while (next.isRemoved()) {
                LinkedListNode following = next.getNext();
                if (following == null) {
                    break;
                }
                next = following;
            }
            while (true) {
                Object curNextObj = UnsafeAccess.unsafe.getObjectVolatile(next, prevOffset);
                // When next has a null prev link it stays null rather than being pointed at prev.
                LinkedListNode replaceWith = curNextObj == null ? null : prev;
                do {
                    // After the prev link of next is swung to prev, prev's next link is pointed
                    // forward at next so both directions skip this node.
                    if (UnsafeAccess.unsafe.compareAndSwapObject(next, prevOffset, curNextObj, replaceWith)) {
                        if (prev != null) {
                            UnsafeAccess.unsafe.putObjectVolatile(prev, nextOffset, next);
                        }
                        // If either neighbour was removed meanwhile (a removed next only counts
                        // when it has a successor), the whole search restarts from this node's
                        // prev link.
                        if (next.isRemoved() && next.getNext() != null || (prev != null && prev.isRemoved())) {
                            continue outer;
                        } else {
                            return;
                        }
                    }
                } while (UnsafeAccess.unsafe.getObjectVolatile(next, prevOffset) == curNextObj);
            }
        }
    }

    // Rethrows a checked exception without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public final static int DEFAULT_FLAG = 0;
    private volatile Object _next$volatile;
    private volatile Object _prev$volatile;
    public static final long nextOffset;
    public static final long prevOffset;
}
