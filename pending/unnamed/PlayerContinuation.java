/*
 * Captures a resumption of TimedWorker.awaitRange and passes control straight back to it, with
 * this object as the continuation.
 */
package unnamed;

// Continuation for TimedWorker.awaitRange: stores the result, marks the label as
// resumed and re-enters the suspending call.
public final class PlayerContinuation extends Continuation2 {
    public final TimedWorker owner;
    public long spilledLong;
    public int label;
    public Object result;
    public PlayerContinuation(TimedWorker owner, Continuation2 rootGate) {
        super(rootGate);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label so the next awaitRange entry sees a resumed call.
        this.label |= Integer.MIN_VALUE;
        return owner.awaitRange(0L, 0L, this);
    }
}
