/*
 * Cancels the wrapped HTTP call when the watchdog timeout fires.
 */
package unnamed;

public final class ReleaseAdapter extends WatchdogTimeout {
    public final HttpCall target;

    public ReleaseAdapter(HttpCall target) {
        this.target = target;
    }

    @Override
    public final void onTimedOut() {
        this.target.cancel();
    }
}
