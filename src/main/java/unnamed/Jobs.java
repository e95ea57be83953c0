/*
 * Job helpers under the name the compiled tasks use: the job of a context, and a completion
 * handler registration (onCancelling true: run as soon as the job is cancelling).
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.NonDisposableHandle;

public final class Jobs {
    private Jobs() {
    }

    public static Job jobOf(CoroutineContext context) {
        return BuildersUtils.jobOf(context);
    }

    public static DisposableHandle invokeOnCompletion(Job job, boolean onCancelling, Function1<? super Throwable, Unit> handler) {
        // A context without a job has nothing to wait for.
        return job == null ? NonDisposableHandle.INSTANCE : job.invokeOnCompletion(onCancelling, true, handler);
    }
}
