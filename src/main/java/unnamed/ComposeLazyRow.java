/*
 * Holder of static helpers the code calls as ComposeLazyRow.x; createScope is kotlinx's
 * CoroutineScope(context): it adds a Job when the context has none, so the scope can be cancelled.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class ComposeLazyRow {
    private ComposeLazyRow() {
    }

    public static AppCoroutineScope createScope(CoroutineContext context) {
        return new AppCoroutineScope(context.get(Job.Key) != null ? context : context.plus(JobKt.Job(null)));
    }
}
