/*
 * Sends one music play-state report over the app's HTTP client: submit runs SuspendAction kind 4
 * (the PUT music-playback/state request with an 8-second timeout) on the IO dispatcher and tells
 * whether the server took it; an I/O failure counts as not taken.
 */
package unnamed

import kotlinx.coroutines.Dispatchers

class TrackRequest(@JvmField val client: HttpClient) {
    suspend fun submit(payload: MusicPlaybackState, token: String): Boolean =
        BuildersUtils.withContext(Dispatchers.IO, SuspendAction(payload, token, this, null, 4.toByte())) as Boolean
}
