// Stand-in for kotlinx's Mutex (renamed): holder is the owner; release is inert here.
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class SuspendLock {
    public static final AtomicReferenceFieldUpdater<SuspendLock, Object> holderUpdater =
            AtomicReferenceFieldUpdater.newUpdater(SuspendLock.class, Object.class, "holder");
    public volatile Object holder;

    /**
     * Does nothing, so holder is never cleared here, whereas kotlinx's Mutex.unlock(owner) frees
     * the lock and resumes a waiter.
     */
    public void release(Object owner) {
    }
}
