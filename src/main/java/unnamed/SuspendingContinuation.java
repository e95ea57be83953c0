/*
 * Resumption state for RepositoryHost.resumeFlow, with fields that hold values across suspension.
 * invokeSuspend stores the incoming result, sets the top bit of label and re-enters resumeFlow
 * with this object, and it always reports the suspended marker to its caller.
 */
package unnamed;

import kotlinx.coroutines.Job;

import kotlin.coroutines.Continuation;

public final class SuspendingContinuation extends Continuation2 {
    public Object result;
    public Job type;
    public FlowSource flow;
    public SuspendLambdaBase2 cache;
    public RepositoryHost repository;
    public int label;
    public final RepositoryHost host;

    public SuspendingContinuation(RepositoryHost repositoryHost, Continuation stateHolder2) {
        super(stateHolder2);
        this.host = repositoryHost;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        RepositoryHost.resumeFlow(this.host, null, this);
        return y60.COROUTINE_SUSPENDED;
    }
}
