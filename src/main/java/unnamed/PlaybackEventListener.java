/*
 * Callback interface that receives each PlaybackEvent through accept.
 */
package unnamed;

public interface PlaybackEventListener {
    void accept(PlaybackEvent playbackEvent);
}
