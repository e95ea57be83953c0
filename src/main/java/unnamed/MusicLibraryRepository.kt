/*
 * Serves music data from a paged record store and a remote API: records are filtered down to
 * non-spoiler music items, a server is resolved for each record, and API responses are decoded on
 * the IO dispatcher. Nearly every fetch first calls resolveSource, which turns the record into a
 * server key and may discard and re-request a stale server. Only open serializes its callers,
 * through one guard per group key kept in sourceLocks. Any failed step yields null rather than an
 * exception.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.sync.Semaphore
// The opener's third parameter, an okio byte source
import okio.Source

class MusicLibraryRepository(
    val libraryStore: PageRepository,
    val sourceResolver: SpoilerRepository,
    val apiClient: ApiClient,
    val scope: HttpClient
) {
    /**
     * One guard per cache key; computeIfAbsent keeps concurrent callers for the same key from
     * creating two guards.
     */
    val sourceLocks = ConcurrentHashMap<String, Semaphore>()
    val openHandler = CacheFetcher(scope, sourceResolver, ::open)
    val albumLoader = MediaPlayerHolder(sourceResolver, apiClient, PrefetchTask(this, 0))
    val playlistLoader = MediaPlayerHolder(sourceResolver, apiClient, PrefetchTask(this, 1))
    val historyLoader = Repository(sourceResolver, apiClient, scope)
    val streamOpener = OpenRequestClient(::open, apiClient)
    /**
     * Emits only when the filtered music list actually changes, not on every store update.
     */
    val libraryItems = combine(libraryStore.stateFlow, libraryStore.pagesFlow) { state, pages -> state.pages + pages }
        .map(::filterMusicItems)
        .distinctUntilChanged()

    companion object {
        val genieChartIds = setOf("genie_weekly_top200", "genie_monthly_top200")
        // Accepts "YTG" followed by digits, or "ABT" followed by exactly 32 uppercase hex
        // characters; the whole string must match.
        val trackCodePattern = Regex("(?:YTG[0-9]+|ABT[0-9A-F]{32})")
    }

    /**
     * Keeps records whose kind is "music" and that are not spoilers; an empty input gives an empty
     * list.
     */
    fun filterMusicItems(items: List<CueRecord>): List<CueRecord> = items.filter { it.kind == "music" && !it.isSpoiler }

    // Parses a response off the main thread; anything but a successful result yields null.
    private suspend fun <T> decode(response: ApiResult, parser: (JsonElement) -> T): T? =
        withContext(Dispatchers.IO) { (response as? ApiSuccess)?.body?.let(parser) }

    suspend fun open(
        item: CueRecord,
        refresh: Boolean,
        channel: Source
    ): AlbumPage? {
        // Takes the text after the last '/', so "a/b/c" gives "c"; a key without '/' is used
        // whole, and a null key shares the "main" guard.
        val cacheKey = item.serverUrl?.substringAfterLast('/') ?: "main"
        val lock = sourceLocks.computeIfAbsent(cacheKey) { Semaphore(1) }
        // Acquired before the try block so that release in finally runs only after a successful
        // acquire, including on the early null return.
        lock.acquire()
        return try {
            val server = resolveSource(item, refresh, null) ?: return null
            decode(
                apiClient.get(server, "auth/talbenex/music/albums?view=${item.libraryId}&sort=added&limit=20&chart=exclude&offset=0"),
                MusicParser::page
            )
        } finally {
            lock.release()
        }
    }

    suspend fun loadTrackStream(preloadedRecord: CueRecord, streamId: String, forceRefresh: Boolean): Any? {
        // Each step returns null on failure, so callers cannot tell which step failed.
        val streamCode = StreamResolver.extractId(streamId) ?: return null
        val server = resolveSource(preloadedRecord, forceRefresh, null) ?: return null
        val streamUrl = sourceResolver.authorizeUrl(server.key, streamCode) ?: return null
        val resolver = StreamResolver(scope)
        return withContext(Dispatchers.IO) { resolver.resolve(streamUrl) }
    }

    /**
     * A check that runs longer than 1000 ms counts as not ready.
     */
    suspend fun awaitReady(server: String, code: String) = withTimeoutOrNull(1000L) { apiClient.isReady(server, code) } ?: false

    suspend fun resolveSource(payload: CueRecord, forceRefresh: Boolean, optionalSource: ServerInfo?): ServerInfo? {
        // Order matters: a spoiler record that is also main gets "spoiler:name". A forced refresh
        // drops the number, so it shares "peer:name" instead of "peer:name:number".
        val sourceKey = when {
            payload.isSpoiler -> "spoiler:${payload.serverId}"
            payload.isMain() -> "main"
            forceRefresh -> "peer:${payload.serverId}"
            else -> "peer:${payload.serverId}:${payload.libraryId}"
        }
        val result = sourceResolver.getServer(sourceKey, listOf(payload), forceRefresh) ?: return null
        // The caller's server counts only when its id equals this key; otherwise the fresh result
        // is returned as is.
        val currentCode = optionalSource?.takeIf { it.id == sourceKey }?.code
        if (currentCode == null || result.code != currentCode) return result
        // The known server is stale: drop it, wait until it is ready and accept only a different one.
        sourceResolver.removeCached(sourceKey)
        if (!awaitReady(sourceKey, currentCode)) return null
        val waitVersion = sourceResolver.getServer(sourceKey, listOf(payload), forceRefresh) ?: return null
        // Null if the server comes back with the same stale code again.
        return waitVersion.takeIf { it.code != currentCode }
    }

    suspend fun previewNextTrack(server: ServerInfo, value: AccountId, trackCode: String?) {
        val body = buildJsonObject {
            put("next_track_id", JsonPrimitive(value.trackId))
            // " ytg123 " becomes "YTG123" and is sent; a code that fails the pattern is left out,
            // and only next_track_id is sent.
            trackCode?.trim()?.uppercase()?.takeIf { trackCodePattern.matches(it) }?.let { code ->
                put("next_track_code", JsonPrimitive(code))
            }
        }
        // The answer is ignored and nothing is returned; the call gives up after 8 seconds.
        apiClient.post(server, "music-playback/preview-next", body, 8L)
    }

    suspend fun <T> loadLibrary(
        record: CueRecord,
        forceRefresh: Boolean,
        endpoint: String,
        parser: (JsonElement) -> T
    ): T? {
        val server = resolveSource(record, forceRefresh, null) ?: return null
        return decode(apiClient.get(server, "libraries/${record.libraryId}/$endpoint"), parser)
    }

    /**
     * The cover behind a talbenex-artwork URI: the view's server answers the artwork path (the
     * URI's second segment, signed by authorizeUrl when it is the server's own) with the image
     * bytes; null when the server or the image can't be had. admin, the mode the view was queued
     * in, does not change the request.
     */
    suspend fun loadArtwork(view: CueRecord, path: String, admin: Boolean): ByteArray? {
        val server = resolveSource(view, false, null) ?: return null
        val auth = sourceResolver.authorizeUrl(server.key, path) ?: return null
        val builder = HttpRequestBuilder(10.toByte()).apply {
            url(auth.urlTemplate)
            get()
            auth.accessToken?.let { header("Authorization", "Bearer $it") }
            auth.spoilerToken?.let { header("X-Shyni-Spoiler", it) }
        }
        return withContext(Dispatchers.IO) {
            try {
                HttpCall(scope, HttpRequest(builder), false).execute().use { response ->
                    if (response.successful) response.body?.bytes() else null
                }
            } catch (e: java.io.IOException) {
                null
            }
        }
    }

    /**
     * Searches only the records the store already holds; nothing is loaded.
     */
    fun findLibraryItem(key: String): CueRecord? = filterMusicItems(libraryStore.currentPages()).find { it.id == key }

    suspend fun fetchLibraryItems(): List<CueRecord>? = libraryStore.loadPage()?.let { filterMusicItems(it) }

    suspend fun fetchRecentlyPlayed(): Any? {
        val server = sourceResolver.getServer("main", emptyList(), false) ?: return null
        val library = fetchLibraryList()
        return decode(apiClient.get(server, "music-playlists/system/recently_played"), ItemsHolder(library))
    }

    suspend fun fetchSystemPlaylist(key: String): Any? {
        // Unknown keys return null before any server lookup or request.
        if (key !in genieChartIds) return null
        val server = sourceResolver.getServer("main", emptyList(), false) ?: return null
        val playlist = apiClient.get(server, "music-playlists/system/$key") as? ApiSuccess ?: return null
        val list = fetchLibraryList()
        return withContext(Dispatchers.IO) { MusicParser.playlist(playlist.body, list) }
    }

    suspend fun fetchAlbumTracks(
        record: CueRecord,
        forceRefresh: Boolean,
        recordPage: FlowItem
    ): List<MusicTrack>? = loadLibrary(record, forceRefresh, "albums/${recordPage.albumId}/tracks", MusicParser::tracks)

    /**
     * Uses the held records when they contain music; otherwise it loads a page, and falls back to
     * the held records if that load returns null, which can leave the list empty.
     */
    suspend fun fetchLibraryList(): List<CueRecord> = filterMusicItems(libraryStore.currentPages())
        .takeIf { it.isNotEmpty() }
        ?: filterMusicItems(libraryStore.loadPage() ?: libraryStore.currentPages())
}
