/*
 * The thread state of an interruptible blocking call (as kotlinx.coroutines' runInterruptible
 * keeps it): registered as a cancelling handler on the caller's job, it interrupts the blocked
 * thread when the job is cancelled while the call works. States: 0 working, 1 finished,
 * 2 interrupting, 3 interrupted.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DisposableHandle;

public final class BlockingWaiter implements Function1<Throwable, Unit> {
    public static final long STATE_OFFSET;

    static {
        try {
            STATE_OFFSET = UnsafeHolder.UNSAFE.objectFieldOffset(BlockingWaiter.class.getDeclaredField("state"));
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private volatile int state;
    private final Thread target = Thread.currentThread();
    /** The handle of this waiter's registration on the job, disposed by release. */
    public DisposableHandle parentHandle;

    /** Reports a state the waiter can never be in. */
    public static void failState(int state) {
        throw new IllegalStateException(("Illegal state " + state).toString());
    }

    /** The job was cancelled: interrupt the thread if the call is still working. */
    @Override
    public Unit invoke(Throwable cause) {
        while (true) {
            int current = state;
            if (current != 0) {
                // Finished, or already interrupting: nothing to do.
                return Unit.INSTANCE;
            }
            if (UnsafeHolder.UNSAFE.compareAndSwapInt(this, STATE_OFFSET, 0, 2)) {
                target.interrupt();
                state = 3;
                return Unit.INSTANCE;
            }
        }
    }

    /** The call ended: no interrupt may land after this; clears one that already did. */
    public void release() {
        while (true) {
            int current = state;
            if (current == 0) {
                if (UnsafeHolder.UNSAFE.compareAndSwapInt(this, STATE_OFFSET, 0, 1)) {
                    break;
                }
            } else if (current == 2) {
                // An interrupt is on its way: wait for it to land.
                Thread.onSpinWait();
            } else if (current == 3) {
                Thread.interrupted();
                break;
            } else {
                failState(current);
            }
        }
        if (parentHandle != null) {
            parentHandle.dispose();
        }
    }
}
