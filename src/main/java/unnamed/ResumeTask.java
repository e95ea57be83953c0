/*
 * The block launched to resume an item from a continue-watching action (kind 0). Playing it is the
 * player's part; this block only records the action it was given (lastResumed).
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumeTask extends SimpleSuspendBlock {
    public final Object state;
    public final Object action;
    public final byte kind;

    public ResumeTask(Object state, Object action, Continuation continuation, byte kind) {
        super(continuation);
        this.state = state;
        this.action = action;
        this.kind = kind;
    }

    @Override
    protected SimpleSuspendBlock copy(Continuation continuation) {
        return new ResumeTask(state, action, continuation, kind);
    }

    @Override
    protected Object run() {
        lastResumed = action;
        return kotlin.Unit.INSTANCE;
    }

    /** The action the last run resumed. */
    public static volatile Object lastResumed;
}
