/*
 * Shared coroutine dispatcher that runs blocks on a TaskScheduler sized from SchedulerDefaults;
 * ordinary and yielding dispatches differ only in the flag passed to dispatchTask.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class DefaultDispatcher extends ExecutorDispatcher {
    @Override
    public final DispatcherBase limitedParallelism(int parallelism) {
        ComposeRememberLambda.checkParallelism(parallelism);
        // A limit at or above the core pool size adds no restriction, so the dispatcher returns
        // itself. Smaller limits are validated and then wrapped by the base class.
        if (parallelism >= SchedulerDefaults.corePoolSize) {
            return this;
        }
        return super.limitedParallelism(parallelism);
    }

    @Override
    public final String toString() {
        return "Dispatchers.Default";
    }

    public static final DefaultDispatcher INSTANCE = new DefaultDispatcher();
    public TaskScheduler scheduler = new TaskScheduler(SchedulerDefaults.corePoolSize, SchedulerDefaults.maxPoolSize, SchedulerDefaults.keepAliveNanos, SchedulerDefaults.schedulerName);

    @Override
    public final void close() {
        // Always throws, so the shared INSTANCE stays usable for every caller.
        throw new UnsupportedOperationException("Dispatchers.Default cannot be closed");
    }

    @Override
    public final void dispatch(CoroutineContext context, Runnable runnable) {
        TaskScheduler.dispatchTask(scheduler, runnable, 2);
    }

    @Override
    public final void dispatchYield(CoroutineContext context, Runnable runnable) {
        TaskScheduler.dispatchTask(scheduler, runnable, 6);
    }
}
