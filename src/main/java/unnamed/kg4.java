/*
 * The kotlinx.coroutines helper the compiled code calls as kg4.K: CoroutineContext.isActive
 * (kotlinx.coroutines.JobKt), true while the context's job is active (or it has none).
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.JobKt;

public final class kg4 {
    private kg4() {
    }

    public static boolean K(CoroutineContext context) {
        return JobKt.isActive(context);
    }
}
