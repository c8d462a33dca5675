// Stand-in for a coroutine scope holding a scheduler (renamed); plain.
package unnamed;

public class SchedulerScope {
    public Scheduler scheduler;
}
