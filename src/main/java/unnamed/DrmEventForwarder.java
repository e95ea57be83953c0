/*
 * Relays MediaDrm events to the handler of the wrapped source as messages whose what is the event
 * type and whose obj is the session id. The extra and data arguments are not passed on.
 */
package unnamed;

import android.media.MediaDrm;
import android.os.Handler;

public final class DrmEventForwarder implements MediaDrm.OnEventListener {
    public final SourceWrapper wrapper;

    public DrmEventForwarder(SessionContext sessionContext, SourceWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public final void onEvent(MediaDrm mediaDrm, byte[] sessionId, int event, int extra, byte[] data) {
        Handler handler = this.wrapper.source.handler;
        // getClass throws a NullPointerException here if the handler is null.
        handler.getClass();
        handler.obtainMessage(event, sessionId).sendToTarget();
    }
}
