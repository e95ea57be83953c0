/*
 * Owner of a suspending session fetch: fetch(argument, continuation) in the compiled form, which
 * returns the result or the suspended marker (SuspendContinuation calls it again on resume).
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface SessionOwner {
    Object fetch(Object argument, Continuation continuation);
}
