/*
 * Stand-in for the Compose runtime's rememberCoroutineScope holder: a coroutine scope that is a
 * child of the composition's scope and is cancelled when its call site leaves the composition.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class RememberedScope implements CoroutineScope, ComposeRememberObserver {
    private final CoroutineContext context;

    public RememberedScope(CoroutineScope parent) {
        CoroutineContext parentContext = parent.getCoroutineContext();
        Job job = JobKt.Job(JobKt.getJob(parentContext));
        this.context = parentContext.plus(job);
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }

    @Override
    public void onRemembered() {
    }

    @Override
    public void onForgotten() {
        JobKt.getJob(context).cancel(new CoroutineScopeLeftCompositionException((byte) 0));
    }
}
