// Stand-in for kotlinx.coroutines' delayed-task scheduler (renamed); plain.
package unnamed;

public class Scheduler {
    public Object queue;

    public void schedule(Object queue, long delayMillis, int mode) {
    }
}
