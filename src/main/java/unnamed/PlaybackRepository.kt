/*
 * Drives playback setup against a media server. requestDecision posts a client profile and media
 * id to playback/decision, turns the parsed result into a PlaybackStart wrapped in AdResult, and
 * folds failures into PlaybackOutcome values. Later calls take that PlaybackStart and reach the
 * server again through connectionFor; these include stream URL, media info, subtitles, progress
 * reports, media switches and transcode renewal. Calls that begin from a launch request
 * (CacheEntryInfo) first find the view by key among the PageRepository's anime cards, then ask the
 * SpoilerRepository for a server. Request failures and IllegalArgumentException from parsing become null, false, empty
 * lists or Unavailable rather than thrown errors.
 */
package unnamed

import java.net.URLEncoder
import java.util.UUID
import kotlinx.coroutines.coroutineScope
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import okhttp3.HttpUrl.Companion.toHttpUrl

class PlaybackRepository(
    val library: PageRepository,
    val api: SpoilerRepository,
    val transport: ApiClient,
    val deviceId: String,
    val deviceLabel: String?,
) {
    /**
     * Created once per repository, sharing its api and transport, and given renewTranscode as a
     * function reference.
     */
    val transcodeRenewer = HlsStreamLoader(api, transport, ::renewTranscode)

    /**
     * The default transform fetches the saved position through getResumePosition, while
     * renewTranscode passes the start's own position instead. sessionId defaults to a fresh random
     * UUID, so only callers that pass an existing id keep a session. ticks is sent as media_id and
     * also stored in the PlaybackStart, and list is carried through unchanged as its extras.
     */
    suspend fun requestDecision(
        request: PlaybackDecisionRequest,
        ticks: Long,
        list: List<Any?>,
        transform: suspend () -> Long = { getResumePosition(request) },
        sessionId: String = UUID.randomUUID().toString(),
    ): PlaybackOutcome {
        // The route supplies view_item_id and the view id supplies library_view_id; the block then
        // appends media_id and session_id after the client profile fields.
        val requestBody = buildClientProfile(request.route, request.view.libraryId) {
            put("media_id", ticks)
            put("session_id", sessionId)
        }
        val response = transport.post(request.home, "playback/decision", requestBody, request.tracer)
        val responseBody = response.body
        // A present body counts as success; without one, the error code and message choose between
        // StreamLimitReached and Unavailable.
        if (responseBody != null) {
            // An IllegalArgumentException while parsing maps to Unavailable, while a parse that
            // returns null maps to Rejected, so a malformed body and a refused decision are
            // reported differently.
            val resolved = try {
                PlaybackResolver.resolveDecision(responseBody, ticks, request.home.baseUrl)
            } catch (e: IllegalArgumentException) {
                return PlaybackOutcome.Unavailable
            } ?: return PlaybackOutcome.Rejected
            val route = request.route
            val view = request.view
            val spoilerMode = request.spoilerMode
            // The resume position is fetched only after a decision parses, so a failed decision
            // never triggers a progress lookup.
            val startPositionMs = transform()
            return AdResult(
                PlaybackStart(route, view, spoilerMode, ticks, resolved, startPositionMs, sessionId, list)
            )
        }
        val error = response.error
        val message = error.message
        // A 403 whose message mentions concurrent streams means the stream limit was reached
        if (error.code == 403 && message != null && message.contains("\ub3d9\uc2dc \uc2a4\ud2b8\ub9bc")) {
            return StreamLimitReached(message)
        }
        // Every other failure ends here, including a 403 whose message is null or does not match.
        return PlaybackOutcome.Unavailable
    }

    /**
     * The start's view is passed as the only candidate view. A null result means no server could
     * be obtained, and every start-based call below stops on it.
     */
    suspend fun connectionFor(start: PlaybackStart): ServerInfo? {
        return api.getServer(start.item.key, listOf(start.view), start.spoilerMode)
    }

    suspend fun fetchStreamUrl(
        start: PlaybackStart,
        source: PlaybackSource,
        option: String?,
        streamIndex: Int?,
    ): PlaybackSource? {
        // Any status other than ready returns null before any network call is made.
        if (source.status != "ready") return null
        val server = connectionFor(start)
            ?: return null

        return try {
            val origin = source.refreshUrl
                ?: return null
            val candidate = server.baseUrl
            // The resolved URL loses its leading slash and keeps its query, so the endpoint is
            // relative to the server. For example, path /a/b with query c=1 becomes a/b?c=1, and
            // with no query it is just a/b.
            val serverRoot = PlaybackResolver.parseSafeUrl(candidate, origin, true)
            val parentSegment = serverRoot.encodedPath().removePrefix("/")
            val queryPart = serverRoot.query()
            val endpoint = parentSegment + (if (queryPart != null) "?$queryPart" else "")
            // The source's own context token wins over the decision's; option and streamIndex are
            // passed through even when null.
            val headers = MusicUtils.buildRequestParams(
                source.contextToken ?: start.decision.contextToken,
                start.view.libraryId,
                start.item.createdAt,
                source.credentialGeneration,
                option,
                streamIndex,
            )
            val response = transport.postJson(server, endpoint, headers)
            // Only an ApiSuccess whose body is a JSON object is parsed; anything else yields null.
            val json = (response as? ApiSuccess)?.body as? JsonObject
            if (json != null) PlaybackResolver.buildSourceWithHeaders(json, server.baseUrl, source) else null
        } catch (e: IllegalArgumentException) {
            null
        }
    }

    /**
     * Returns null when the decision has no media info path, no server is available, the request
     * fails, or building the URL throws IllegalArgumentException.
     */
    suspend fun fetchMediaInfo(
        start: PlaybackStart,
        source: PlaybackSource?,
    ): PlaybackSource? {
        val mediaInfoPath = start.decision.mediaInfoPath
            ?: return null
        val server = connectionFor(start)
            ?: return null
        return try {
            val builder = PlaybackResolver.parseSafeUrl(server.baseUrl, mediaInfoPath, true).newBuilder()
            // Existing copies of these parameters are removed first, so the values added below are
            // the only ones sent; library_section_id is removed and not added back.
            for (name in listOf("playback_context_token", "library_view_id", "view_item_id", "library_section_id")) {
                builder.removeAllQueryParameters(name)
            }
            builder.addQueryParameter("library_view_id", start.view.libraryId.toString())
            builder.addQueryParameter("view_item_id", start.item.createdAt.toString())
            builder.addQueryParameter("playback_context_token", source?.contextToken ?: start.decision.contextToken)
            val url = builder.build()
            // encodedQuery cannot be null here because parameters were just added, so the ? is
            // always followed by a query.
            val endpoint = url.encodedPath().removePrefix("/") + "?" + url.query()
            val response = transport.get(server, endpoint)
            if (response is ApiSuccess) {
                PlaybackResolver.buildStreamSource(
                    start.mediaId,
                    response.body,
                    server.baseUrl,
                    source?.contextToken ?: start.decision.contextToken,
                )
            } else {
                null
            }
        } catch (e: IllegalArgumentException) {
            null
        }
    }

    /**
     * Asks for a new decision for the same media id, extras, session id and start position, with
     * 30 as the tracer value; a missing server gives Unavailable.
     */
    suspend fun renewTranscode(start: PlaybackStart): PlaybackOutcome {
        val server = connectionFor(start)
            ?: return PlaybackOutcome.Unavailable

        val request = PlaybackDecisionRequest(start.item, start.view, server, start.spoilerMode, 30L)
        return requestDecision(request, start.mediaId, start.extras, { start.startPositionMs }, start.sessionId)
    }

    /**
     * Returns true only for an ApiSuccess; a missing server or any other response gives false.
     */
    suspend fun reportProgress(start: PlaybackStart, state: ProgressPosition, source: PlaybackSource): Boolean {
        val server = connectionFor(start)
            ?: return false

        val requestBody = MediaUiHelper.buildProgressParams(start, state, source, deviceId, deviceLabel)
        val response = transport.postJson(server, "playback/progress", requestBody)
        return response is ApiSuccess
    }

    /**
     * Builds the body shared by the decision and versions calls: ids, fixed platform and client
     * identifiers, the device id, and a client_profile object with audio codecs, optional software
     * audio decoders and HDR support. configure runs last, so its keys come after these and a
     * repeated key replaces the earlier value.
     */
    fun buildClientProfile(
        item: CacheEntryInfo,
        libraryViewId: Long,
        configure: JsonObjectBuilder.() -> Unit,
    ): JsonObject = buildJsonObject {
        put("library_view_id", libraryViewId)
        put("view_item_id", item.createdAt)

        put("platform", JsonPrimitive("general"))
        put("client_app", JsonPrimitive("example-android"))
        put("device_id", JsonPrimitive(deviceId))

        val clientProfileJson = buildJsonObject {
            put("audio_codecs", buildJsonArray(ClientCapabilities::addAudioCodecs))
            val softwareAudio = ClientCapabilities.softwareAudioDecoders
            // software_audio is left out entirely when no software decoders are reported, rather
            // than sent as an empty object.
            if (softwareAudio.isNotEmpty()) {
                put("software_audio", buildJsonObject { ClientCapabilities.addSoftwareAudio(this, softwareAudio) })
            }
            put("hdr", buildJsonObject(ClientCapabilities::addHdrSupport))
        }
        put("client_profile", clientProfileJson)
        configure()
    }

    /**
     * Requests flagged pinned (from_start) start at 0 with no request. Otherwise the first entry
     * that matches metadata_item_id and is not completed supplies position_ms. A missing or negative
     * value, or a failed response, leaves 0.
     */
    suspend fun getResumePosition(request: PlaybackDecisionRequest): Long {
        val route = request.route
        if (route.pinned) return 0L
        val itemIds = route.modifiedAt
        val libraryViewId = request.view.libraryId
        // item_ids and library_view_id are interpolated into the query without URL encoding.
        val queryParams = "playback/progress" +
            "?item_ids=$itemIds" +
            "&library_view_id=$libraryViewId"

        val response = transport.get(request.home, queryParams, request.tracer)

        var position = 0L
        if (response is ApiSuccess) {
            val metadataItemId = request.route.modifiedAt
            val root = response.body as? JsonObject
            val items = (if (root != null) JsonUtils.getArray(root, "items") else null) ?: emptyList()
            val item = items.filterIsInstance<JsonObject>().firstOrNull { obj ->
                JsonUtils.getLong(obj, "metadata_item_id") == metadataItemId &&
                    !JsonUtils.getBoolean(obj, "completed")
            }
            if (item != null) {
                val positionMs = JsonUtils.getLong(item, "position_ms")
                if (positionMs != null && positionMs >= 0L) {
                    position = positionMs
                }
            }
        }
        return position
    }

    /**
     * Unlike getResumePosition, a position of zero or less counts as no progress and returns null.
     * duration_ms is kept only when positive, so an entry with position 12000 and duration 0
     * yields PlaybackProgress(12000, null).
     */
    suspend fun getPlaybackProgress(
        item: CacheEntryInfo,
        spoilerMode: Boolean,
    ): PlaybackProgress? {
        // The item's viewKey is matched against the cards' keys; an unknown key ends the call with
        // null.
        val view = library.getAnimeCard().firstOrNull { it.key == item.mimeType }
            ?: return null

        val server = api.getServer(item.key, listOf(view), spoilerMode)
            ?: return null

        val queryParams = "playback/progress" +
            "?item_ids=${item.modifiedAt}&library_view_id=${view.libraryId}"
        val response = transport.get(server, queryParams)
        if (response !is ApiSuccess) return null

        val root = response.body as? JsonObject
        val items = (if (root != null) JsonUtils.getArray(root, "items") else null) ?: emptyList()

        val entry = items.filterIsInstance<JsonObject>().firstOrNull { obj ->
            val matches = JsonUtils.getLong(obj, "metadata_item_id") == item.modifiedAt
            matches && !JsonUtils.getBoolean(obj, "completed")
        } ?: return null

        val positionMs = JsonUtils.getLong(entry, "position_ms")
            ?: return null
        if (positionMs <= 0L) return null

        val durationMs = JsonUtils.getLong(entry, "duration_ms")

        val progress = PlaybackProgress(
            positionMs = positionMs,
            durationMs = if (durationMs != null && durationMs > 0L) durationMs else null,
        )
        return progress
    }

    /**
     * Looks up the view and server, then sends the item's metadataItemId as media id with no
     * extras, the default resume lookup and a new session id; a missing view or server gives
     * Unavailable.
     */
    suspend fun startTranscodeSession(
        item: CacheEntryInfo,
        spoilerMode: Boolean,
        timeout: Long,
    ): PlaybackOutcome {
        val view = library.getAnimeCard().firstOrNull { it.key == item.mimeType }
            ?: return PlaybackOutcome.Unavailable
        val server = api.getServer(item.key, listOf(view), spoilerMode)
            ?: return PlaybackOutcome.Unavailable

        val request = PlaybackDecisionRequest(item, view, server, spoilerMode, timeout)
        // The title's versions (playback/versions) go with the start as its extras, and the decision
        // is asked for the requested part (expiresAt) while the server still lists it, else for the
        // version the server selects (as PlaybackVersionFetch picks it); a title without versions is
        // decided as itself.
        val versions = fetchVersions(item, spoilerMode)
        val requested = item.expiresAt.takeIf { part -> part > 0L && versions?.first.orEmpty().any { it.id == part } }
        val mediaId = requested ?: versions?.second ?: item.modifiedAt
        // coroutineScope does not return until every child coroutine started inside it has
        // finished.
        return coroutineScope {
            requestDecision(request, mediaId, versions?.first.orEmpty())
        }
    }

    /**
     * Keeps the start's session id and extras but sends a different media id. It uses the default
     * transform, so the resume position is looked up again for the route.
     */
    suspend fun switchMedia(
        start: PlaybackStart,
        mediaId: Long,
        timeout: Long,
    ): PlaybackOutcome {
        val server = connectionFor(start)
            ?: return PlaybackOutcome.Unavailable

        return requestDecision(
            PlaybackDecisionRequest(
                route = start.item,
                view = start.view,
                home = server,
                spoilerMode = start.spoilerMode,
                tracer = timeout,
            ),
            ticks = mediaId,
            list = start.extras,
            sessionId = start.sessionId,
        )
    }

    fun buildHeaders(
        start: PlaybackStart,
        source: PlaybackSource,
    ): Map<String, String> {
        var headers = source.headers
        // This function does not suspend, so it can only use the cached server; with none, the
        // source headers are returned unchanged.
        val server = api.lookupServer(start.item.key)
            ?: return headers

        val credential = source.url
        val candidateUrl = try {
            // An unparsable URL on either side becomes null, which fails the origin check and adds
            // no credentials.
            credential.toHttpUrl()
        } catch (e: IllegalArgumentException) {
            null
        }
        val serverUrl = try {
            server.baseUrl.toHttpUrl()
        } catch (e: IllegalArgumentException) {
            null
        }

        // Credentials are only sent to the server's own origin
        val shouldForwardHeaders = candidateUrl != null && serverUrl != null
            && candidateUrl.scheme == serverUrl.scheme
            && candidateUrl.host == serverUrl.host
            && candidateUrl.port == serverUrl.port

        val token = server.token
        if (token != null) {
            val bearer = if (shouldForwardHeaders) "Bearer $token" else null
            if (bearer != null) {
                headers = if (headers.isEmpty()) mapOf("Authorization" to bearer)
                else headers + ("Authorization" to bearer)
            }
        }

        val spoilerDevice = server.spoiler
        if (spoilerDevice != null) {
            val spoilerValue = if (shouldForwardHeaders) spoilerDevice else null
            if (spoilerValue != null) {
                headers = if (headers.isEmpty()) mapOf("X-Shyni-Spoiler" to spoilerValue)
                else headers + ("X-Shyni-Spoiler" to spoilerValue)
            }
        }
        return headers
    }

    /**
     * Keeps at most three distinct external tracks, with the decision's selected external subtitle
     * moved first, then adds every always-included track. Each track gets a .vtt URL carrying the
     * encoded context params, plus the headers of the request built for it.
     */
    suspend fun resolveSubtitles(start: PlaybackStart): List<ResolvedSubtitle> {
        val server = connectionFor(start)
            ?: return emptyList()

        val tracks = fetchSubtitleTracks(start)
        val candidates = tracks.filter { !it.alwaysIncluded }
        val selectedId = start.decision.selectedSubtitle?.takeIf { it.origin == "external" }?.id
        val external = candidates
            .filter { it.origin == "external" }
            .distinctBy { it.id }
            .sortedWith(compareByDescending<SubtitleTrack> { it.id == selectedId })
            .take(3)
        val included = tracks.filter { it.alwaysIncluded }

        return (external + included).map { track ->
            val request = SpoilerRepository.createRequest(
                server,
                "subtitles/track/" + track.id + ".vtt?" + encodeParams(start),
            )
            val requestHeaders = request.headers
            ResolvedSubtitle(
                track,
                request.url.toString(),
                requestHeaders.names().associateWith { requestHeaders[it] ?: "" },
            )
        }
    }

    /**
     * The decision's selected subtitle is always kept. It is the fallback when there is no server,
     * the response fails or parsing throws, and it is appended to parsed tracks, where distinctBy
     * keeps the parsed copy if ids collide.
     */
    suspend fun fetchSubtitleTracks(start: PlaybackStart): List<SubtitleTrack> {
        val selected = start.decision.selectedSubtitle
        val fallback = if (selected != null) listOf(selected) else emptyList()
        val server = connectionFor(start)
            ?: return fallback

        val response = transport.get(server, "subtitles/" + start.mediaId + "?" + encodeParams(start))
        if (response is ApiSuccess) {
            return try {
                // A body that is not a track array gives null, read as no tracks.
                (SubtitleTrackUtils.collectSubtitleStreams(response.body, start.mediaId).orEmpty().filterIsInstance<SubtitleTrack>() + fallback).distinctBy { it.id }
            } catch (e: IllegalArgumentException) {
                fallback
            }
        }
        return fallback
    }

    /**
     * Posts the shared client profile plus metadata_item_id to playback/versions and returns the
     * parsed versions paired with the selected version id, which may be null. A null result means
     * no view, no server or a failed request.
     */
    suspend fun fetchVersions(
        item: CacheEntryInfo,
        spoilerMode: Boolean,
    ): Pair<List<MediaVersion>, Long?>? {
        val view = library.getAnimeCard().firstOrNull { it.key == item.mimeType }
            ?: return null
        val server = api.getServer(item.key, listOf(view), spoilerMode)
            ?: return null

        val requestBody = buildClientProfile(item, view.libraryId) {
            put("metadata_item_id", item.modifiedAt)
        }
        val response = transport.postJson(server, "playback/versions", requestBody)
        if (response is ApiSuccess) {
            val json = response.body
            val versions = PlaybackResolver.buildTrackOptions(json).filterIsInstance<MediaVersion>()
            val selectedVersionId = PlaybackResolver.selectPartId(json)
            return Pair(versions, selectedVersionId)
        }
        return null
    }

    /**
     * Drops the selected version id and returns only the list, or null when fetchVersions does.
     */
    suspend fun fetchVersionList(
        item: CacheEntryInfo,
        spoilerMode: Boolean,
    ): List<MediaVersion>? {
        val versions = fetchVersions(item, spoilerMode)
        return versions?.first
    }

    /**
     * Lets go of a playback session the player has moved on from (the session id sessionKey gave).
     * Nothing is held for it on this side: the server ends the session with the stopped progress
     * report that stopPlayback sends, so there is nothing to send here.
     */
    @Suppress("UNUSED_PARAMETER")
    suspend fun release(sessionId: String) {
    }

    companion object {
        /**
         * Builds the query string shared by subtitle requests, preferring the source's context
         * token. Only the token is URL-encoded, using form encoding, so a space in it becomes +.
         */
        @JvmStatic
        fun encodeParams(start: PlaybackStart): String {
            val libraryViewId = start.view.libraryId
            val viewItemId = start.item.createdAt
            val decision = start.decision
            val contextToken = decision.source.contextToken ?: decision.contextToken
            val encoded = URLEncoder.encode(contextToken, "UTF-8")
            return "library_view_id=$libraryViewId&view_item_id=$viewItemId&playback_context_token=$encoded"
        }
    }
}

// The library views (the anime cards) the page repository holds now, stored and fetched alike.
private fun PageRepository.getAnimeCard(): List<CueRecord> = currentPages()
