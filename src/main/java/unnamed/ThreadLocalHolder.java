/*
 * Gives each thread its own ThreadLoop: the first request on a thread creates a BlockingThreadLoop
 * for it, and later requests return that same instance.
 */
package unnamed;

public abstract class ThreadLocalHolder {
    public static final ThreadLocal threadLocal = new ThreadLocal<>();

    public static ThreadLoop getCurrent() {
        ThreadLocal local = threadLocal;
        ThreadLoop loop = (ThreadLoop) local.get();
        if (loop == null) {
            Thread currentThread = Thread.currentThread();
            loop = new BlockingThreadLoop(currentThread);
            local.set(loop);
        }
        return loop;
    }
}
