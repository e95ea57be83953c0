/*
 * Stand-in for the Compose runtime's LaunchedEffectImpl: a remembered value that launches its
 * suspend block on the composition's coroutine scope once remembered, and cancels it when it is
 * forgotten (its keys changed or it left the composition). Its failures carry a note of the
 * effect (CoroutineExceptionHandlerImpl).
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class LaunchedEffectJob implements ComposeRememberObserver {
    private final CoroutineScope scope;
    private final Object block;
    private Job job;

    public LaunchedEffectJob(CoroutineScope scope, Object block) {
        this.scope = scope;
        this.block = block;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onRemembered() {
        if (job != null) {
            job.cancel(new CompositionException("Old job was still running!", (byte) 2));
        }
        // A failure first gets a note of the effect it came from, then goes to the scope's own
        // handler (or, without one, to the thread as an uncaught exception).
        ErrorScope origin = () -> "LaunchedEffect " + block.getClass().getName();
        CoroutineExceptionHandlerImpl handler = new CoroutineExceptionHandlerImpl(origin,
                new HandlerRegistry(scope.getCoroutineContext()));
        job = BuildersKt.launch(scope, handler, CoroutineStart.DEFAULT, (Function2) block);
    }

    @Override
    public void onForgotten() {
        if (job != null) {
            job.cancel(new CompositionException("The coroutine scope left the composition", (byte) 1));
            job = null;
        }
    }
}
