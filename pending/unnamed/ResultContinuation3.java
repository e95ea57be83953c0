/*
 * Carries the resume result and label for a suspended StateMachine.execute call. On resume it
 * stores the result, sets label's top bit and re-enters execute with itself.
 */
package unnamed;

public final class ResultContinuation3 extends Continuation2 {
    public Object result;
    public int label;
    public final StateMachine owner;

    public ResultContinuation3(StateMachine stateMachine, Continuation2 $completion) {
        super($completion);
        this.owner = stateMachine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, null, this);
    }
}
