/*
 * Scheduler task that runs a wrapped Runnable and carries the submission time and blocking flag
 * kept by SchedulerTask.
 */
package unnamed;

public final class RunnableTask extends SchedulerTask {
    public final Runnable runnable;

    public RunnableTask(Runnable runnable, long submissionTime, boolean blocking) {
        super(submissionTime, blocking);
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        this.runnable.run();
    }

    @Override
    public final String toString() {
        // Produces text of the form Task[SimpleName@hex, submissionTime, Blocking], where the hex
        // part comes from DebugStrings.hexAddress and the last part reads Non-blocking when the
        // flag is false.
        StringBuilder builder = new StringBuilder("Task[");
        builder.append(this.runnable.getClass().getSimpleName());
        builder.append('@');
        builder.append(DebugStrings.hexAddress(this.runnable));
        builder.append(", ");
        builder.append(this.submissionTime);
        builder.append(", ");
        builder.append(this.blocking ? "Blocking" : "Non-blocking");
        builder.append(']');
        return builder.toString();
    }
}
