/*
 * Extends SeekMap with calls to read the position, seek to a position and read the playback state.
 */
package unnamed;

public interface PositionTracker extends SeekMap {

    long getPosition();

    long seekTo(long position);

    int getPlaybackState();

}
