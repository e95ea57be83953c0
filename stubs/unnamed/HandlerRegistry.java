/*
 * Stand-in for the Compose runtime's remembered coroutine scope as its exception handler reads it:
 * context is the parent coroutine context, whose own exception handler gets failures next.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public class HandlerRegistry {
    public final CoroutineContext context;

    public HandlerRegistry(CoroutineContext context) {
        this.context = context;
    }
}
