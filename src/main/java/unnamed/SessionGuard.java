/*
 * Disposable tied to a SessionHolder: release always finishes the holder's job, while
 * checkAndCancel cancels it only while a pending publication is set.
 */
package unnamed;

public final class SessionGuard implements Disposable {
    public final SessionHolder owner;

    public SessionGuard(SessionHolder holder) {
        this.owner = holder;
    }

    public final void release() {
        this.owner.job.finish();
    }

    public final void checkAndCancel() {
        SessionHolder holder = this.owner;
        if (((Publication) holder.pending.get()) != null) {
            holder.job.cancel();
        }
    }

    // The subtitle overlay's view of the guard (SubtitleOverlayController): active until the
    // session reports a failure.
    private volatile boolean failed;

    public final boolean isActive() {
        return !this.failed;
    }

    public final void reportError() {
        this.failed = true;
    }
}
