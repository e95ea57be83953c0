/*
 * Obtains a playback ticket and starts an audio-mode HLS transcode on a server, retrying through
 * one shared PlaybackState. fetchWithRetries builds the state and calls loadAudioStream up to
 * three times. loadAudioStream first fetches a ticket through retryPlayback and
 * checkTicketResponse when state.title is empty, then posts the transcode request. Recoverable
 * failures change the state (new session, cleared title, dropped subtitle) and return null, so the
 * next attempt runs with those changes. Any non-null LoadResult ends the loop.
 */
package unnamed

import kotlinx.serialization.json.JsonObject

import java.net.URLEncoder

class HlsStreamLoader(private val api: SpoilerRepository, private val client: ApiClient, private val resolver: TicketResolver) {

    suspend fun sendHlsRequest(xx: PlaybackStart, pr: PlaybackSource) {
        // Nothing is sent without both a ticket and a server session; the ticket's f value is
        // URL-encoded because it goes into the query string.
        val ticket = pr.ticket ?: return
        val eo = requestSession(xx) ?: return
        val s = "transcode/hls/${ticket.d}?ticket=${URLEncoder.encode(ticket.f, "UTF-8")}"
        client.get(eo, s)
    }

    suspend fun retryPlayback(f: PlaybackState): LoadResult? {
        val w = fetchSubtitleSource(f)
        val err = w?.a
        // Only a 403 carrying exactly this message triggers re-resolving the request. Every other
        // outcome, including a null response, goes to checkTicketResponse.
        return if (err?.b == "유효하지 않은 재생 문맥입니다" && err.a == 403) {
            refreshAndRetry(f)
        } else {
            checkTicketResponse(f, w)
        }
    }

    suspend fun fetchWithRetries(f: PlaybackStart, r: Long, h: PlaybackSource?): LoadResult? {
        val p = f.holder.instance
        val eo = requestSession(f)
        // A missing holder instance or session ends with NoResult before any request is made.
        if (p == null || eo == null) return NoResult
        var result: LoadResult? = null
        // Negative start positions are clamped, so r = -5 starts at 0.
        val state = PlaybackState(f, p, eo, if (r >= 0) r else 0L, h?.ticket?.f)
        // At most three attempts; a null result means "try again".
        for (s in 0..2) {
            if (result != null) break
            result = loadAudioStream(state)
        }
        return result ?: NoResult
    }

    suspend fun requestSession(xx: PlaybackStart): ServerInfo? =
        api.getServer(xx.item.key, listOf(xx.view), xx.spoilerMode)

    suspend fun refreshAndRetry(f: PlaybackState): LoadResult? {
        return when (val qx = resolver.resolve(f.request)) {
            is AdResult -> {
                val a = qx.a
                val h = a.holder.instance ?: return NoResult
                // The resolved request and its holder instance replace the old ones in the shared
                // state, so later attempts use them too.
                f.request = a
                f.callback = h
                val w = fetchSubtitleSource(f)
                checkTicketResponse(f, w)
            }
            is AdError -> ErrorResult(qx.a)
            else -> NoResult
        }
    }

    suspend fun handleUnauthorized(f: PlaybackState, code: Int): LoadResult? {
        return if (code == 401) {
            val eo = requestSession(f.request) ?: return NoResult
            // On 401 the state switches to a fresh session, and the loop ends with NoResult if
            // none is available. In both branches, clearing title makes the next loadAudioStream
            // fetch a new ticket. Clearing hasTitle keeps later auth errors on this state from
            // coming here again.
            f.source = eo
            f.hasTitle = false
            f.title = null
            null
        } else {
            f.hasTitle = false
            f.title = null
            null
        }
    }

    suspend fun loadAudioStream(f: PlaybackState): LoadResult? {
        if (f.title == null) {
            val b = retryPlayback(f)
            if (b != null) return b
        }
        // retryPlayback returns null only after checkTicketResponse has stored a ticket, so title
        // is set here.
        val h = checkNotNull(f.title)
        val c = f.source
        val a = f.request
        val b = f.callback
        val d = f.timestamp
        val g = f.limit
        val s = "transcode/${a.d}/hls?mode=audio&ticket=${URLEncoder.encode(h, "UTF-8")}&start_ms=$d&client_session_id=${URLEncoder.encode(a.g, "UTF-8")}" + buildString {
            b.tertiary?.let { append("&audio_stream_index=$it") }
            if (g != null) append("&subtitle_id=${g.toLong()}&subtitle_default=true")
        }
        // An empty JSON object is posted with 30 as the last argument. A response body means
        // success; otherwise the error code and message choose the outcome.
        val w = client.post(c, s, JsonObject(emptyMap()), 30L)
        val b2 = w?.b
        if (b2 != null) {
            try {
                val pr = PlaybackResolver.buildHlsSource(b2, c.b, h, d, a.holder.kind)
                return LoadSuccess(pr)
            } catch (e: IllegalArgumentException) {
                return NoResult
            }
        }
        val err = w?.a
        val msg = err?.b
        val code = err?.a ?: 0
        // A 403 whose message contains this phrase is returned to the caller as an error and is
        // not retried.
        if (code == 403 && msg != null && msg.contains("동시 스트림", ignoreCase = false)) {
            return ErrorResult(msg)
        } else {
            if (f.hasTitle && (code == 403 || code == 401 || (code == 400 && msg == "재생에는 View 문맥(library_view_id)이 필요합니다"))) {
                return handleUnauthorized(f, code)
            }
            // The subtitle may be rejected; drop it and let the caller retry without one.
            if (code == 400 && f.limit != null) {
                f.limit = null
                return null
            }
            return NoResult
        }
    }

    suspend fun fetchSubtitleSource(zi: PlaybackState): ApiClient.ApiResponse? =
        try {
            val s = MusicUtils.buildPlaybackUrl(zi.request, zi.callback, zi.source.b)
            client.post(zi.source, s, JsonObject(emptyMap()), 30L)
        } catch (e: IllegalArgumentException) {
            null
        }

    companion object {
        // Subtitle codecs that are images rather than text.
        @JvmField
        val IMAGE_SUBTITLE_CODECS = setOf("pgs", "hdmv_pgs_subtitle", "sup", "vobsub", "dvd_subtitle", "dvb_subtitle")

        fun checkTicketResponse(state: PlaybackState, response: ApiClient.ApiResponse?): LoadResult? {
            try {
                val error = response?.a
                val title = response?.b?.let {
                    val jo = it as? JsonObject ?: throw IllegalArgumentException("ticket")
                    JsonUtils.getString(jo, "ticket")?.ifEmpty { throw IllegalArgumentException("ticket") }
                        ?: throw IllegalArgumentException("ticket")
                }
                state.title = title
                val msg = error?.b
                if (error != null) {
                    val code = error.a
                    if (code == 403 && msg != null && msg.contains("동시 스트림", ignoreCase = false)) {
                        return ErrorResult(msg)
                    }
                }
                // A stored ticket returns null so the caller proceeds. A body that is not a JSON
                // object, or that lacks a non-empty ticket, throws and ends as NoResult.
                if (state.title != null) return null
            } catch (e: IllegalArgumentException) {
            }
            return NoResult
        }
    }
}

// How a load ends besides a stream: the account's stream limit (the resolver's answer, carrying
// the server's message) becomes a failure with that message; NoResult is "nothing to play".
private typealias AdError = StreamLimitReached
private typealias ErrorResult = LoadFailure
private typealias NoResult = LoadUnavailable

// The short names this loader reads its values by.
/** A resolved start: its decision (holder), media id (d) and playback session id (g). */
private val PlaybackStart.holder: PlaybackPlan get() = decision
private val PlaybackStart.d: Long get() = mediaId
private val PlaybackStart.g: String get() = sessionId
/** The decision's audio transcode endpoint (instance) and its playback context token (kind). */
private val PlaybackPlan.instance: MediaPlayerHolder? get() = audioTranscode
private val PlaybackPlan.kind: String get() = contextToken
/** A transcode ticket: the transcode session id (d) and the ticket token (f). */
private val PlayTicket.d: String get() = sessionId
private val PlayTicket.f: String get() = token
/** A POST's answer: the error (a; code 200 and no message on success) and the JSON body (b). */
private val ApiClient.ApiResponse.a: ApiError get() = error
private val ApiClient.ApiResponse.b: kotlinx.serialization.json.JsonElement? get() = body
/** An error's status code (a) and the server's message (b). */
private val ApiError.a: Int get() = code
private val ApiError.b: String? get() = message
/** The server's base address. */
private val ServerInfo.b: String get() = baseUrl
/** The resolved start of a playable outcome, and the message of a stream-limit outcome. */
private val AdResult.a: PlaybackStart get() = ad
private val StreamLimitReached.a: String get() = message
