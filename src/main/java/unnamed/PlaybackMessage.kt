/*
 * The playback sockets' messages. parsePlaybackMessage reads a server frame for the session and
 * media now playing: a stop ends the session, a source switch carries the new playback source,
 * anything else (or a frame for another session or media) is ignored. Malformed JSON throws
 * IllegalArgumentException (kotlinx's SerializationException is one), which the caller turns into a
 * retry. buildPlaybackMessage writes the position report sent when ws/playback opens.
 */
@file:JvmName("PlaybackMessages")

package unnamed

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/** What one frame of an updates socket means. */
sealed class PlaybackMessage

/** Nothing for this session: keep reading. */
object PlaybackIgnored : PlaybackMessage()

/** The server ended this playback. */
object PlaybackStopped : PlaybackMessage()

/** The server moved this playback to another source. */
class PlaybackSwitched(@JvmField val source: PlaybackSource) : PlaybackMessage()

fun parsePlaybackMessage(text: String, mediaId: String, sessionId: String, current: PlaybackSource): PlaybackMessage {
    val json = Json.parseToJsonElement(text) as? JsonObject
        ?: throw IllegalArgumentException("playback message is not an object")
    // Frames naming another session or media are not for this player.
    val frameSession = json.string("session_id")
    if (frameSession != null && frameSession != sessionId) return PlaybackIgnored
    val frameMedia = (json["media_id"] as? JsonPrimitive)?.content
    if (frameMedia != null && frameMedia != mediaId) return PlaybackIgnored
    return when (json.string("type")) {
        "stopped", "ended", "force_stop" -> PlaybackStopped
        "source", "source_switch", "switch" -> {
            val source = json.obj("playback_source") ?: json.obj("source")
                ?: throw IllegalArgumentException("source switch without a source")
            PlaybackSwitched(readSource(source, current))
        }
        else -> PlaybackIgnored
    }
}

/**
 * A playback_source object as a PlaybackSource. Without headers the current source's headers stay
 * when the credential generation is the same; status must be proxy, preparing or ready.
 */
private fun readSource(json: JsonObject, current: PlaybackSource): PlaybackSource {
    val status = json.string("status") ?: ""
    require(status == "proxy" || status == "preparing" || status == "ready") { "status" }
    val generation = json.string("credential_generation") ?: ""
    val headersJson = json.obj("headers")
    val headers: Map<String, String> = if (headersJson != null) {
        headersJson.mapValues { (_, value) ->
            val primitive = value as? JsonPrimitive
            require(primitive != null && primitive.isString) { "header" }
            primitive.content
        }
    } else {
        require(generation.isNotEmpty() && generation == current.credentialGeneration) { "headers" }
        current.headers
    }
    val url = json.string("media_url") ?: json.string("url") ?: throw IllegalArgumentException("url")
    val refreshAfter = (json.long("refresh_after_sec") ?: 0L).coerceIn(0L, 3600L).toInt()
    return PlaybackSource(
        url, headers, status, generation, json.string("updates_url"), json.string("refresh_endpoint"),
        refreshAfter, json.string("playback_context_token") ?: current.contextToken, null
    )
}

/**
 * The position report for ws/playback: the same progress payload that playback/progress takes
 * (MediaUiHelper.buildProgressParams, whose five inputs these are; sessionToken is the device label).
 */
fun buildPlaybackMessage(
    start: PlaybackStart,
    position: ProgressPosition,
    source: PlaybackSource,
    deviceId: String,
    sessionToken: String,
): String = MediaUiHelper.buildProgressParams(start, position, source, deviceId, sessionToken).toString()

/** The final report sent on ws/playback when playback stops: the position report with state "stopped". */
fun playbackStoppedEvent(
    start: PlaybackStart,
    stats: ProgressPosition,
    source: PlaybackSource,
    deviceId: String,
    sessionToken: String,
): String = buildPlaybackMessage(start, stats, source, deviceId, sessionToken)
