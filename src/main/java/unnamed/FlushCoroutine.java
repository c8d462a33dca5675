/*
 * Coroutine body that asks the scheduler of its SchedulerScope to schedule the scheduler's queue
 * after durationMillis, with 1 as the third argument. invoke builds a fresh instance through
 * create, which copies durationMillis and stores the scope. It then runs resume once with
 * UnitValue. resume rethrows a failure result before it schedules anything, so a failed result
 * schedules nothing.
 */
package unnamed;

public final class FlushCoroutine extends CoroutineLambda implements Invokable {
    public Object scope;
    public final long durationMillis;

    public FlushCoroutine(long durationMillis, ContinuationRef continuation) {
        super(2, continuation);
        this.durationMillis = durationMillis;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SchedulerScope schedulerScope = (SchedulerScope) obj;
        FlushCoroutine flushCoroutine = (FlushCoroutine) create((ContinuationRef) obj2, schedulerScope);
        UnitValue unit = UnitValue.INSTANCE;
        flushCoroutine.resume(unit);
        return unit;
    }

    @Override
    public final ContinuationRef create(ContinuationRef continuation, Object scope) {
        FlushCoroutine flushCoroutine = new FlushCoroutine(this.durationMillis, continuation);
        flushCoroutine.scope = scope;
        return flushCoroutine;
    }

    @Override
    public final Object resume(Object result) {
        ArrayUtils.throwOnFailure(result);
        Scheduler scheduler = ((SchedulerScope) this.scope).scheduler;
        scheduler.schedule(scheduler.queue, this.durationMillis, 1);
        return UnitValue.INSTANCE;
    }
}
