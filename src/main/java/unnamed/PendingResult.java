/*
 * A server answer that is not ready yet: ask again after delayMs (the music track list's
 * "pending" status, poll_after_ms clamped to 500..5000).
 */
package unnamed;

public final class PendingResult {
    public final long delayMs;

    public PendingResult(long delayMs) {
        this.delayMs = delayMs;
    }
}
