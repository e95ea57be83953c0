/*
 * The coroutine context a handed-over resource is closed in (the context argument of an
 * onCancellation callback such as MusicUiLambda kind 18, which does not read it).
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class CloseContext {
    public final CoroutineContext context;

    public CloseContext(CoroutineContext context) {
        this.context = context;
    }
}
