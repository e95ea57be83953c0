/*
 * Stores each resumed value in result, then calls owner.b again with itself as the continuation.
 * Other fields carry state between calls.
 */
package unnamed;

public final class SuspendContinuation2 extends Continuation2 {
    public vx1 item;
    public boolean flag;
    public Object result;
    public int label;
    public final a51 owner;

    public SuspendContinuation2(a51 flowCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = flowCollector;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        // Setting the sign bit marks the label before owner.b sees this continuation again; the
        // lower bits are kept.
        label |= Integer.MIN_VALUE;
        return owner.b(null, false, this);
    }
}
