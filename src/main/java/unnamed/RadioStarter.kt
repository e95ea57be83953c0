/*
 * RadioStarter posts a radio-start request and returns the success value. It suspends until its
 * work ends. (AnimationRun, beside it in the first commit, waits in pending/unnamed/AnimationRun.kt.)
 */
package unnamed

import kotlinx.serialization.json.JsonPrimitive

import kotlinx.coroutines.CancellationException

class RadioStarter(
    private val player: MediaPlayerHolder,
    private val account: ServerInfo,
    private val label: String,
    private val request: CueRecord,
    private val trackId: Long
) {

    suspend fun startRadio(): Any? {
        val persistQueue = player.client as HttpTimeouts
        val params = JsonBuilder().apply {
            put(JsonPrimitive(label), "request_id")
            putLong("track_id", trackId)
            putLong("library_view_id", request.libraryId)
            // The two source fields are sent only when serverId is present (a friend's library;
            // CueRecord gives this server's an empty one), and source_track_id repeats trackId.
            request.serverId.takeIf { it.isNotEmpty() }?.let { server ->
                putLong("source_server_id", server.toLong())
                putLong("source_track_id", trackId)
            }
        }.build()
        // Any result other than ApiSuccess yields null, so the caller sees no reason for a
        // failure.
        return HttpTimeouts.post(persistQueue, account, "music-playback/radio", params).let { result ->
            (result as? ApiSuccess)?.value
        }
    }
}
