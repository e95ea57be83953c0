/*
 * Job node that runs its CompletionCallback whenever handleException is called; shouldHandleCancel
 * returns false.
 */
package unnamed;

public final class CancelCallbackHandler extends JobNode {
    public final CompletionCallback callback;

    public CancelCallbackHandler(CompletionCallback callback) {
        this.callback = callback;
    }

    @Override
    public final boolean shouldHandleCancel() {
        return false;
    }

    @Override
    public final void handleException(Throwable th) {
        // The throwable is ignored; the callback runs with no arguments.
        this.callback.run();
    }
}
