/*
 * A continuation frame for a suspending call on a cf3. q stores the resumed result, sets the sign
 * bit of label, and re-enters dispatcher.a with this frame.
 */
package unnamed;

public final class SuspendingContinuation3 extends Continuation2 {

    public final cf3 dispatcher;
    public Object result;
    public int label;
    public FlowState flowState;

    public SuspendingContinuation3(cf3 dispatcher, Continuation2 continuation2) {
        super(continuation2);
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // Setting the sign bit leaves the lower bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.dispatcher.a(0L, this);
    }
}
