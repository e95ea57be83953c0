/*
 * What the music player does about a playback error (MediaUiHelper.playbackErrorAction decides):
 * stop at the server's stream limit, skip the track, pause until the connection is back, or pause.
 * The HTTP status comes from Media3's InvalidResponseCodeException (ra2 is its shrunk name; a is
 * its status code).
 */
package unnamed

import androidx.media3.datasource.HttpDataSource

enum class PlaybackErrorAction {
    STREAM_LIMIT,
    SKIP_TRACK,
    PAUSE_FOR_CONNECTION,
    PAUSE,
}

typealias ra2 = HttpDataSource.InvalidResponseCodeException

val HttpDataSource.InvalidResponseCodeException.a: Int get() = responseCode
