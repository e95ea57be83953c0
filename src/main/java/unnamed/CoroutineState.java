/*
 * Runs a two-argument suspend function once as a small state machine. The first invokeSuspend
 * checks the incoming result, verifies that dispatcher takes two arguments, and calls it with
 * context and this continuation. The second call checks and returns the result it receives. Any
 * later call fails.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlin.coroutines.Continuation;

public final class CoroutineState extends Continuation2 {
    public final ComposeFunction dispatcher;
    public final Continuation context;

    public byte state;

    public CoroutineState(Continuation completion, CoroutineContext coroutineContext, ComposeFunction predicate, Continuation holder) {
        super(completion, coroutineContext);
        this.dispatcher = predicate;
        this.context = holder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        byte b = this.state;
        if (b == 0) {
            // The state is advanced before the call, so a resume arriving during or after it lands
            // in the result branch.
            this.state = 1;
            VorbisUtil.throwIfFailed(result);
            ComposeFunction dispatcher = this.dispatcher;
            dispatcher.getClass();
            ComposeRememberLambda.checkFunctionArity(2, dispatcher);
            return dispatcher.invoke(this.context, this);
        } else if (b != 1) {
            Errors.fail("This coroutine had already completed");
            return null;
        } else {
            this.state = 2;
            VorbisUtil.throwIfFailed(result);
            return result;
        }
    }
}
