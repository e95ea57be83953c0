/*
 * Mutable holder of four long playback timing fields, with no logic.
 */
package unnamed;

public final class PlaybackTimings {
    public long duration;
    public long position;
    public long buffered;
    public long updatedAt;
}
