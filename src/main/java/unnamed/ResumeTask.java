/*
 * The block launched when the continue-watching panel's 이어보기에서 제거 is pressed (kind 0,
 * TaskRunnable kind 23): the home's model (state) hides the entry (action).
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
        HomeRepositoryHome.hideContinueWatching((HomeViewModel) state, (CreditEntry) action);
        return kotlin.Unit.INSTANCE;
    }
}
