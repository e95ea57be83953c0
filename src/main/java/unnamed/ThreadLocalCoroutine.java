/*
 * Coroutine wrapper that records, on the current thread, a context and the state saved when that
 * context was entered, so the state can be restored on resume or cancellation. The constructor
 * swaps in context.l(UndispatchedMark.INSTANCE) when o finds no UndispatchedMark. If the
 * completion's context has no q60 under DisplayBoundsStrategy.KEY, it enters and immediately
 * restores the context and records the pair. resume clears that record, delivers the result inside
 * the continuation's context, then restores the context.
 */
package unnamed;

import kotlin.Pair;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public final class ThreadLocalCoroutine extends ScopedJob {
  public final ThreadLocal threadLocal;
  /**
   * Once set by setThreadLocal, the flag stays true for this object's lifetime. It is volatile so
   * other threads see it, while the ThreadLocal value itself is per thread.
   */
  private volatile boolean threadLocalIsSet;

  public ThreadLocalCoroutine(Continuation completion, CoroutineContext context) {
    super(completion, context.get(UndispatchedMark.INSTANCE) == null ? context.plus(UndispatchedMark.INSTANCE) : context);
    this.threadLocal = new ThreadLocal();
    if (!(completion.getContext().get(ContinuationInterceptor.Key) instanceof CoroutineDispatcher)) {
      Object saved = BuildersUtils.enterContext(context, null);
      BuildersUtils.restoreContext(context, saved);
      setThreadLocal(context, saved);
    }
  }

  @Override
  public final void resume(Object state) {
    clearThreadLocal();
    Object result = BuildersUtils.unwrapResult(state);
    Continuation continuation = this.inner;
    CoroutineContext context = continuation.getContext();
    Object saved = BuildersUtils.enterContext(context, null);
    // NO_STATE means nothing was entered, so no undispatched coroutine is looked up and the
    // restore below runs unconditionally.
    ThreadLocalCoroutine undispatched = saved != BuildersUtils.NO_STATE ? oh.O(continuation, context, saved) : null;
    try {
      continuation.resumeWith(result);
    } catch (Throwable error) {
      // Restores the context even when delivery throws, unless the undispatched coroutine's
      // shouldResume says its own saved state takes over.
      if (undispatched == null || undispatched.shouldResume()) {
        BuildersUtils.restoreContext(context, saved);
      }
      throw error;
    }
    if (undispatched == null || undispatched.shouldResume()) {
      BuildersUtils.restoreContext(context, saved);
    }
  }

  @Override
  public final void onCancellation() {
    clearThreadLocal();
  }

  /**
   * Returns false only when the flag is set and this thread has no saved pair. Either way, it
   * removes the thread's entry.
   */
  public final boolean shouldResume() {
    boolean cleared;
    boolean isSet = this.threadLocalIsSet;
    if (isSet) {
      cleared = this.threadLocal.get() == null;
    } else {
      cleared = false;
    }
    this.threadLocal.remove();
    return !cleared;
  }

  /**
   * Restores the saved context and state for the current thread, if any, then drops the entry so
   * that a second call does nothing.
   */
  public final void clearThreadLocal() {
    if (this.threadLocalIsSet) {
      Pair saved = (Pair) this.threadLocal.get();
      if (saved != null) {
        BuildersUtils.restoreContext((CoroutineContext) saved.getFirst(), saved.getSecond());
      }
      this.threadLocal.remove();
    }
  }

  /** setThreadLocal under the name Closeables.dispatchToSuspendedCaller calls. */
  public final void saveContext(CoroutineContext context, Object state) {
    setThreadLocal(context, state);
  }

  public final void setThreadLocal(CoroutineContext context, Object state) {
    this.threadLocalIsSet = true;
    this.threadLocal.set(new Pair(context, state));
  }
}
