/*
 * Pairs a Handler with the HandlerCallback it dispatches and a mutable pending flag that its users
 * read and set.
 */
package unnamed;

import android.os.Handler;

public final class HandlerRunner {
    public final Handler handler;
    public final HandlerCallback callback;
    public boolean pending;

    public HandlerRunner(Handler handler, HandlerCallback onDispatch) {
        this.handler = handler;
        this.callback = onDispatch;
    }
}
