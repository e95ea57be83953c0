/*
 * release posts a ReleaseRunnable to the host's Handler, so the release work runs later on that
 * handler's thread rather than inside the caller.
 */
package unnamed;

import android.os.Handler;

public final class HandlerRelease implements Releasable {
    public final HandlerHost host;
    public final HandlerToken handlerToken;
    public HandlerCallback callback;
    public boolean pending;

    public HandlerRelease(HandlerHost handlerHost, HandlerToken handlerToken) {
        this.host = handlerHost;
        this.handlerToken = handlerToken;
    }

    @Override
    public final void release() {
        Handler handler = this.host.handler;
        // getClass() throws NullPointerException if the host has no handler, before anything is
        // posted.
        handler.getClass();
        HandlerUtils.post(handler, new ReleaseRunnable(this, (byte) 13));
    }
}
