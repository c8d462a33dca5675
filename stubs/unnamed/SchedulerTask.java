// Stand-in for kotlinx.coroutines' scheduler Task (renamed); plain.
package unnamed;

public abstract class SchedulerTask implements Runnable {
    public final long submissionTime;
    public final boolean blocking;

    public SchedulerTask(long submissionTime, boolean blocking) {
        this.submissionTime = submissionTime;
        this.blocking = blocking;
    }
}
