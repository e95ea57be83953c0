/*
 * Stand-in for Media3's SystemHandlerWrapper (its HandlerWrapper over an android.os.Handler, made
 * package-private in Media3): posts a component's work to the handler's looper. handler is the
 * wrapped Handler, whose looper callers check they run on.
 */
package unnamed;

import android.os.Handler;

public final class HandlerWrapper implements EventQueue {
    public final Handler handler;

    public HandlerWrapper(Handler handler) {
        this.handler = handler;
    }

    @Override
    public boolean post(Runnable task) {
        return handler.post(task);
    }
}
