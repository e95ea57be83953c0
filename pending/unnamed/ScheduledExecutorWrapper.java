/*
 * Decorates a ScheduledExecutorService so that every scheduled task is wrapped before it reaches
 * the delegate. Each call returns a ScheduledFutureWrapper that pairs the wrapper with the
 * delegate's future. The same delegate is also handed to ExecutorServiceWrapper through super.
 * One-shot tasks go through WrappedTask around a Callable, and periodic ones through RunnableTask.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledExecutorWrapper extends ExecutorServiceWrapper implements ScheduledExecutorService {
    public final ScheduledExecutorService delegate;

    public ScheduledExecutorWrapper(ScheduledExecutorService delegate) {
        super(delegate);
        this.delegate = delegate;
    }

    @Override
    public ScheduledFuture<?> scheduleAtFixedRate(Runnable command, long initialDelay, long period, TimeUnit unit) {
        // For periodic scheduling the delegate reruns this one RunnableTask every period, and the
        // returned future holds that same instance.
        RunnableTask wrapper = new RunnableTask(command);
        ScheduledFuture sf = this.delegate.scheduleAtFixedRate(wrapper, initialDelay, period, unit);
        return new ScheduledFutureWrapper(wrapper, sf);
    }

    @Override
    public ScheduledFuture<?> schedule(Runnable command, long delay, TimeUnit unit) {
        // Executors.callable turns the Runnable into a Callable with a null result, so its future
        // yields null on success and it shares the WrappedTask path with schedule(Callable).
        WrappedTask wrapper = new WrappedTask(Executors.callable(command, null));
        ScheduledFuture sf = this.delegate.schedule(wrapper, delay, unit);
        return new ScheduledFutureWrapper(wrapper, sf);
    }

    @Override
    public ScheduledFuture<?> scheduleWithFixedDelay(Runnable command, long initialDelay, long delay, TimeUnit unit) {
        RunnableTask wrapper = new RunnableTask(command);
        ScheduledFuture sf = this.delegate.scheduleWithFixedDelay(wrapper, initialDelay, delay, unit);
        return new ScheduledFutureWrapper(wrapper, sf);
    }

    @Override
    public <V> ScheduledFuture<V> schedule(Callable<V> callable, long delay, TimeUnit unit) {
        WrappedTask wrapper = new WrappedTask(callable);
        ScheduledFuture sf = this.delegate.schedule(wrapper, delay, unit);
        return new ScheduledFutureWrapper(wrapper, sf);
    }
}
