/*
 * A playback event as screens hand it to their default content.
 */
package unnamed;

public class PlaybackEvent {
}
