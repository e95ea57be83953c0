/*
 * The base for a task that resumes a continuation taken from a dispatched delegate. run reads the
 * continuation and its state from the vg0 delegate and switches into the continuation's thread
 * context. It then resumes the continuation with the stored result, with the cause taken from a
 * CompletedWithException state, or with the job's cancellation. The thread context is restored
 * afterwards. Subclasses supply getDelegate and may override how the state, the exception and the
 * result are read.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import java.util.concurrent.CancellationException;

public abstract class CoroutineTask3 extends DispatchedTaskBase {

    /**
     * Only modes 1 and 2 look up the job and check it before resuming.
     */
    public int mode;

    public CoroutineTask3(int i) {
        super(0L, false);
        this.mode = i;
    }

    public void onCancelled(CancellationException cancellationException) {
    }

    /**
     * Returns the cause held by a CompletedWithException state, or null for any other state,
     * including a plain result.
     */
    public Throwable takeException(Object obj) {
        CompletedWithException completedWithException = obj instanceof CompletedWithException ? (CompletedWithException) obj : null;
        if (completedWithException != null) {
            return completedWithException.cause;
        }
        return null;
    }

    public Object getSuccessfulResult(Object obj) {
        return obj;
    }

    /**
     * A failure thrown while resuming is wrapped here and passed, together with the delegate's
     * state, to ComposeFillModifier.B instead of being rethrown.
     */
    public final void handleFatalException(Throwable th) {
        FatalException fatalException = new FatalException("Fatal exception in coroutines machinery for " + this + ". Please read KDoc to 'handleFatalException' method and report this incident to maintainers", th);
        ComposeFillModifier.B(getDelegate().getContext(), fatalException);
    }

    public Object getState() {
        return UnsafeHolder.UNSAFE.getObjectVolatile(this, ss.r);
    }

    @Override
    public final void run() {
        try {
            if (false) {
                throw (CoroutineCancelled) null;
            }
            Continuation delegate = getDelegate();
            delegate.getClass();
            vg0 dispatchedContinuation = (vg0) delegate;
            Continuation2 continuation = dispatchedContinuation.h;
            Object obj = dispatchedContinuation.q;
            o60 context = continuation.g();
            Object objUpdateThreadContext = BuildersUtils.R(context, obj);
            // A ThreadLocalCoroutine is tracked only when R returned something other than
            // UNDECIDED.
            ThreadLocalCoroutine threadLocalCoroutineDispatchToSuspendedCaller = objUpdateThreadContext != BuildersUtils.UNDECIDED ? Closeables.dispatchToSuspendedCaller(continuation, context, objUpdateThreadContext) : null;
            try {
                o60 context2 = continuation.g();
                Object state = getState();
                Throwable thTakeException = takeException(state);
                // The job is looked up only when there is no exception and mode is 1 or 2, so a
                // stored exception always takes priority over a cancellation check.
                bf1 job = (thTakeException != null || !(this.mode == 1 || this.mode == 2)) ? null : (bf1) context2.o(DisplayBoundsStrategy.KIND_TWENTY_FOUR);
                if (job == null || job.b()) {
                    if (thTakeException != null) {
                        continuation.j(new FailedResult(thTakeException));
                    } else {
                        continuation.j(getSuccessfulResult(state));
                    }
                } else {
                    // When the job's b returns false, the job's cancellation exception goes to
                    // onCancelled first and is then delivered to the continuation as a failure.
                    CancellationException cancellationException = job.s();
                    onCancelled(cancellationException);
                    continuation.j(VorbisUtil.wrapFailure(cancellationException));
                }
            } finally {
                // Placed in finally so the context is restored even when resuming throws. It is
                // skipped only when a ThreadLocalCoroutine exists and shouldResume returns false.
                if (threadLocalCoroutineDispatchToSuspendedCaller == null || threadLocalCoroutineDispatchToSuspendedCaller.shouldResume()) {
                    BuildersUtils.L(context, objUpdateThreadContext);
                }
            }
        } catch (CoroutineCancelled e4) {
            // The cause carried by CoroutineCancelled is reported, not the wrapper itself.
            ComposeFillModifier.B(getDelegate().getContext(), e4.cause);
        } catch (Throwable th) {
            handleFatalException(th);
        }
    }

    public abstract Continuation getDelegate();
}
