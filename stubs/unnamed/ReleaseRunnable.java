/*
 * Stand-in for the merged runnables Media3 posts to a handler; kind 13 releases a preacquired DRM
 * session reference: it marks the reference released so it does no further work.
 */
package unnamed;

public final class ReleaseRunnable implements Runnable {
    public final Object target;
    public final byte kind;

    public ReleaseRunnable(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 13 && target instanceof HandlerRelease) {
            // The reference holds no real DRM session here; releasing only sets its flag.
            ((HandlerRelease) target).pending = true;
        }
    }
}
