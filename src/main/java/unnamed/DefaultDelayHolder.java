/*
 * The delays MainDispatcherHolder chooses between (kotlinx.coroutines' DefaultExecutor and the main
 * dispatcher as a Delay): u waits on a shared daemon timer thread and resumes or runs there once
 * the time is up; onMain(dispatcher) waits on the same timer and then resumes or runs on the main
 * dispatcher. A timed block's handle cancels it while it waits.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class DefaultDelayHolder {
    private static final ScheduledExecutorService TIMER = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "kotlinx.coroutines.DefaultExecutor");
        thread.setDaemon(true);
        return thread;
    });

    /** The default delay: everything runs on the timer thread. */
    public static final PlacementHost u = new TimerDelay(null);

    private DefaultDelayHolder() {
    }

    /** The main dispatcher as a delay: the wait runs on the timer, the resume on the main thread. */
    public static PlacementHost onMain(MainDispatcherImpl dispatcher) {
        return new TimerDelay(dispatcher);
    }

    private static final class TimerDelay implements PlacementHost {
        /** Where a finished wait goes on (null: the timer thread itself). */
        private final MainDispatcherImpl dispatcher;

        TimerDelay(MainDispatcherImpl dispatcher) {
            this.dispatcher = dispatcher;
        }

        private ScheduledFuture<?> after(long timeMillis, Runnable action) {
            Runnable step = dispatcher == null ? action : () -> dispatcher.dispatch(EmptyCoroutineContext.INSTANCE, action::run);
            return TIMER.schedule(step, Math.max(0L, timeMillis), TimeUnit.MILLISECONDS);
        }

        @Override
        public void place(long timeMillis, ss continuation) {
            after(timeMillis, () -> continuation.resumeWith(Unit.INSTANCE));
        }

        @Override
        public DisposeHandle createLayout(long timeMillis, ScheduledBlock block, CoroutineContext context) {
            ScheduledFuture<?> future = after(timeMillis, block);
            return () -> future.cancel(false);
        }
    }
}
