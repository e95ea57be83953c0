/*
 * Stand-in for a text input session's holder: its job (finished on release, cancelled on a fresh
 * press) and the publication waiting to be sent, if any.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SessionHolder {
    public final SessionJob job = new SessionJob();
    public final AtomicReference<Object> pending = new AtomicReference<>();

    /** The session's job: finished or cancelled once. */
    public static final class SessionJob {
        public volatile boolean finished;
        public volatile boolean cancelled;

        public void finish() {
            finished = true;
        }

        public void cancel() {
            cancelled = true;
        }
    }

    /** The signed-in session's flow that CoroutineBody case 0 follows; null while there is none. */
    public volatile kotlinx.coroutines.flow.Flow<Object> sessions;

    public kotlinx.coroutines.flow.Flow<Object> sessionFlow() {
        return sessions;
    }
}
