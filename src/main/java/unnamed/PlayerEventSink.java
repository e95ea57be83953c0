/* Receives a player progress bar's events: a seek to a position in seconds. */
package unnamed;

public interface PlayerEventSink {
    void onSeek(float positionSec);
}
