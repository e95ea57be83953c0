/*
 * Stand-in for Media3's DefaultDrmSessionManager as DRM event relays see it: the handler that
 * receives MediaDrm events.
 */
package unnamed;

import android.os.Handler;

public class SessionContext {
    public Handler handler;
}
