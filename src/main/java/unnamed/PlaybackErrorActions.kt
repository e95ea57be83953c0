/*
 * What the music player does about a playback error (MediaUiHelper.playbackErrorAction decides):
 * stop at the server's stream limit, skip the track, pause until the connection is back, or pause.
 * The HTTP status comes from Media3's InvalidResponseCodeException (ra2 is its shrunk name; a is
 * its status code).
 */
package unnamed

import androidx.media3.datasource.HttpDataSource

// In the order of the cases the music service's PlaybackEventHandler.onPlayerError takes by ordinal:
// 0 skips to the next track (at most two skips), 1 pauses with the connection notice, 2 stops with the
// notice to end the other playback (the stream limit), 3 stops.
enum class PlaybackErrorAction {
    SKIP_TRACK,
    PAUSE_FOR_CONNECTION,
    STREAM_LIMIT,
    PAUSE,
}

typealias ra2 = HttpDataSource.InvalidResponseCodeException

val HttpDataSource.InvalidResponseCodeException.a: Int get() = responseCode
