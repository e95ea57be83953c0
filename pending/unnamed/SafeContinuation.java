/*
 * Guards a delegate continuation so that at most one resume ever reaches it. The result field
 * starts as COROUTINE_SUSPENDED and changes only by compare-and-set through RESULT_UPDATER, which
 * finds the field by its name.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.CoroutineContext;

import kotlin.coroutines.Continuation;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SafeContinuation implements Continuation, CoroutineStackFrame {
    public static final AtomicReferenceFieldUpdater RESULT_UPDATER = AtomicReferenceFieldUpdater.newUpdater(SafeContinuation.class, Object.class, "result");
    private volatile Object result;
    public final Continuation delegate;

    public SafeContinuation(Continuation delegate) {
        this.delegate = delegate;
        this.result = CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public final CoroutineStackFrame getCallerFrame() {
        Continuation stateHolder2 = this.delegate;
        // Exposes the delegate as the caller frame only when it is itself a stack frame.
        if (stateHolder2 instanceof CoroutineStackFrame) {
            return (CoroutineStackFrame) stateHolder2;
        }
        return null;
    }

    @Override
    public final CoroutineContext getContext() {
        return this.delegate.getContext();
    }

    @Override
    public final void resumeWith(Object obj) {
        // Retries whenever a compare-and-set loses a race. From UNDECIDED the value is stored
        // instead of forwarded; from COROUTINE_SUSPENDED the state becomes RESUMED first, so only
        // the winning caller forwards; any other state is a second resume, which is reported and
        // dropped.
        while (true) {
            Object current = this.result;
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.UNDECIDED;
            if (current == coroutineSingletons) {
                if (RESULT_UPDATER.compareAndSet(this, coroutineSingletons, obj)) {
                    return;
                }
            } else if (current == CoroutineSingletons.COROUTINE_SUSPENDED) {
                if (RESULT_UPDATER.compareAndSet(this, CoroutineSingletons.COROUTINE_SUSPENDED, CoroutineSingletons.RESUMED)) {
                    this.delegate.resumeWith(obj);
                    return;
                }
            } else {
                Errors.report("Already resumed");
                return;
            }
        }
    }

    public String toString() {
        return "SafeContinuation for " + this.delegate;
    }
}
