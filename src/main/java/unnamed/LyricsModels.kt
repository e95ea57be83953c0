/*
 * What the music lyrics and stream-ticket roles of LyricsRepository read and return: a lyrics
 * load gives LyricsFound (synced LRC lines or plain text, under a key naming server, library,
 * track and file), LyricsMissing (the track has no usable lyrics) or LyricsUnavailable (the
 * server could not be asked or answered something unexpected). LyricsFile is one entry of a
 * track's lyrics index; ApiResponse is one lyrics request's answer (status and JSON body).
 * StreamTicket is a playback ticket with its expiry, cached under a TicketKey.
 */
package unnamed

import kotlinx.serialization.json.JsonObject

/** The outcome of loading a track's lyrics. */
sealed interface LyricsResult

/** The server could not be asked, or its answer did not fit the track. */
object LyricsUnavailable : LyricsResult

/** The track has no lyrics file that could be used. */
object LyricsMissing : LyricsResult

/** Lyrics were found: [content] under [key]. */
data class LyricsFound(@JvmField val key: LyricsKey, @JvmField val content: LyricsContent) : LyricsResult

/** Found lyrics: synced lines or plain text. */
sealed interface LyricsContent

/** LRC lines in time order, each a LyricLine (LrcParser). */
data class SyncedLyrics(@JvmField val lines: List<*>) : LyricsContent

/** Unsynced lyrics text. */
data class PlainLyrics(@JvmField val text: String) : LyricsContent

/** Names one lyrics file: the first commit's MusicLyricKey (server id, library view, track and lyric file ids). */
typealias LyricsKey = MusicLyricKey

/** One entry of a track's lyrics index: its id, format ("lrc" or "txt"), source and whether it can be fetched. */
data class LyricsFile(
    @JvmField val id: Long,
    @JvmField val format: String,
    @JvmField val source: String,
    @JvmField val available: Boolean,
)

/** A lyrics request's answer: the HTTP status (0 when there was none) and the JSON object body, if any. */
class ApiResponse(@JvmField val statusCode: Int = 0, @JvmField val body: JsonObject? = null)

/** A stream ticket and the clock reading (LyricsRepository's clock) after which it is stale. */
data class StreamTicket(@JvmField val expiresAt: Long, @JvmField val ticket: String)

/**
 * The ticket cache's key: the server asked (by its key, as a server is looked up afresh for each
 * request), and the library and file the ticket plays.
 */
data class TicketKey(@JvmField val serverKey: String, @JvmField val libraryId: Long, @JvmField val fileId: Long) {
    constructor(server: ServerInfo, libraryId: Long, fileId: Long) : this(server.key, libraryId, fileId)
}
