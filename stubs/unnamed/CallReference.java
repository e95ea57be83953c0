/*
 * Stand-in for OkHttp's CallReference (internal): a weak reference from a connection to a call
 * using it, with the stack trace captured when the call began, for leak reports.
 */
package unnamed;

import java.lang.ref.WeakReference;

public class CallReference extends WeakReference<Object> {
    public final Object callStackTrace;

    public CallReference(Object call, Object callStackTrace) {
        super(call);
        this.callStackTrace = callStackTrace;
    }
}
