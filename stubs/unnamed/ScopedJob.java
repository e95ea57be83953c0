/*
 * Stand-in for kotlinx.coroutines' internal ScopeCoroutine: a coroutine that runs a block for a
 * caller's continuation (inner) in a given context and hands the block's outcome back to it.
 * resume(state) delivers the outcome (ThreadLocalCoroutine overrides it to restore the thread's
 * context around the delivery); onCancellation runs when the coroutine is cancelled. Its caller
 * frame is inner, so frame walks (debug probes, undispatched lookups) pass through it.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

public abstract class ScopedJob implements Continuation<Object>, CoroutineStackFrame, StackFrame {
    public final Continuation inner;
    private final CoroutineContext context;

    public ScopedJob(Continuation inner, CoroutineContext context) {
        this.inner = inner;
        this.context = context;
    }

    @Override
    public CoroutineContext getContext() {
        return context;
    }

    @Override
    public void resumeWith(Object result) {
        resume(result);
    }

    /** Hands the block's outcome (a Result value) to the caller's continuation. */
    public void resume(Object state) {
        inner.resumeWith(BuildersUtils.unwrapResult(state));
    }

    /** Called when the coroutine is cancelled. */
    public void onCancellation() {
    }

    /** The caller frame in the form Closeables' frame walk reads (null past the last known frame). */
    @Override
    public StackFrame callerFrame() {
        CoroutineStackFrame caller = getCallerFrame();
        return caller instanceof StackFrame ? (StackFrame) caller : null;
    }

    @Override
    public CoroutineStackFrame getCallerFrame() {
        return inner instanceof CoroutineStackFrame ? (CoroutineStackFrame) inner : null;
    }

    @Override
    public StackTraceElement getStackTraceElement() {
        return null;
    }
}
