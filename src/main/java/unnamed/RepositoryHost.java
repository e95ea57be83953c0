/*
 * Host of a repository flow whose suspending resumeFlow SuspendingContinuation re-enters. The
 * flow's loop is not in the first commit, so resumeFlow completes at once.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public class RepositoryHost {
    public static Object resumeFlow(RepositoryHost host, Object first, Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
