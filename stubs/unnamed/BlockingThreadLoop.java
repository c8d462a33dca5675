// Stand-in for kotlinx.coroutines' BlockingEventLoop (renamed); plain.
package unnamed;

public final class BlockingThreadLoop extends ThreadLoop {
    public final Thread thread;

    public BlockingThreadLoop(Thread thread) {
        this.thread = thread;
    }
}
