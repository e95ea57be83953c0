/*
 * Where to start the current music item again after a lost connection: the position (ms) saved
 * with it and the elapsed-realtime (ms) until which it is still good (ten minutes after it was
 * saved). The network handler makes one from a saved resume point and hands it to the service's
 * playCurrentItem; a plain play request starts without one.
 */
package unnamed;

public final class TimedItem {
    public final long positionMs;
    public final long expiresAt;

    public TimedItem(long positionMs, long expiresAt) {
        this.positionMs = positionMs;
        this.expiresAt = expiresAt;
    }

    /** LoadTask's name for expiresAt, which resolvePlayback takes as the resume's deadline. */
    public Long getItemId() {
        return expiresAt;
    }
}
