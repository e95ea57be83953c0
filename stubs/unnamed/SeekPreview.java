/*
 * What the player's seek preview shows: the position the pending seek goes to, in ms.
 */
package unnamed;

public final class SeekPreview {
    public final long positionMs;

    public SeekPreview(long positionMs) {
        this.positionMs = positionMs;
    }
}
