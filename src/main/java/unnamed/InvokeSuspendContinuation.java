/*
 * Continuation for a suspending HttpRequestBuilder.execute: fields keep locals across suspension,
 * and invokeSuspend stores the resumed result, sets stateBits' sign bit, and re-enters execute
 * with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class InvokeSuspendContinuation extends Continuation2 {
    public kotlinx.coroutines.flow.FlowCollector collector;
    public Object blockState;
    public ServerInfo session;
    public Object result;
    public int stateBits;
    public final HttpRequestBuilder requestBuilder;

    public InvokeSuspendContinuation(HttpRequestBuilder httpRequestBuilder, Continuation continuation) {
        super(continuation);
        this.requestBuilder = httpRequestBuilder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateBits |= Integer.MIN_VALUE;
        return this.requestBuilder.execute(null, null, this);
    }
}
