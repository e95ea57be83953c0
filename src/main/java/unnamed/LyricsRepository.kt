/*
 * One class serves several roles, and the constructor used decides which role applies and what its
 * six untyped fields hold. In the lyrics role it builds a per-track path, fetches the lyrics index
 * through authorizedGet, then fetches one file, preferring synced LRC over plain text, and wraps
 * the parsed content in LyricsFound. In the ticket role it posts stream-ticket requests, keeps
 * tickets in a 64-entry access-ordered map and drops tickets or sessions after 401 or 403. Other
 * roles read a public suffix asset behind a latch, restart a load coroutine for pending queue
 * entries, and collect media-period candidates. Each method casts fields to the types its own
 * constructor stored, so only the methods matching that constructor may be called.
 */
package unnamed

import androidx.media3.common.Format
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo
import androidx.media3.exoplayer.source.MediaSource
import com.google.common.collect.ImmutableList
import com.google.common.collect.ImmutableMap
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.Json
import kotlinx.serialization.SerializationException

import android.media.MediaCrypto
import android.media.MediaFormat
import android.os.Build
import android.os.Bundle
import android.view.Surface

import java.io.IOException
import java.util.LinkedHashMap
import java.util.Objects
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean

class LyricsRepository {

    /**
     * httpClient is the only val and every constructor assigns it once; the other fields stay var
     * because reset, update, authorizedGet, readPublicSuffixList and updateCandidates replace them
     * later.
     */
    val httpClient: Any?
    var store: Any? = null
    var assetName: Any? = null
    var result: Any? = null
    var ticketCache: Any? = null
    var lyricsApi: Any? = null

    /**
     * Case 4 fills the fields from shared constants and an empty Bundle. Any other byte sets up
     * the public suffix loader: an unset AtomicBoolean, a latch with count 1 that
     * readPublicSuffixList releases, and the asset name that openPublicSuffixList opens.
     */
    constructor(b: Byte) {
        when (b.toInt()) {
            4 -> {
                this.httpClient = tz2.H.l(t43.g)
                this.store = vi3.b
                this.result = Player.Commands.EMPTY
                this.ticketCache = ImmutableList.of<Any>()
                this.lyricsApi = Bundle.EMPTY
                this.assetName = null
            }
            else -> {
                this.httpClient = AtomicBoolean(false)
                this.store = CountDownLatch(1)
                this.assetName = "PublicSuffixDatabase.list"
            }
        }
    }

    /**
     * In the ticket role, ticketCache is a LinkedHashMap with accessOrder true, so reads move an
     * entry to the end and cacheTicket can evict from the front. lyricsApi holds sessions rejected
     * with 401, and assetName holds the last track ticketed for each account key.
     */
    constructor(client: HttpClient?, sessions: SpoilerRepository?) {
        this.httpClient = client
        this.store = sessions
        // The ticket clock: elapsed real time in milliseconds.
        this.result = Action { android.os.SystemClock.elapsedRealtime() }
        this.ticketCache = LinkedHashMap<Any, Any>(16, 0.75f, true)
        this.lyricsApi = ConcurrentHashMap<Any, Any>()
        this.assetName = ConcurrentHashMap<Any, Any>()
    }

    /**
     * In the queue-loading role, result holds the callback, and ticketCache and lyricsApi start at
     * the same constants that reset restores.
     */
    constructor(scope: vx?, repository: LibraryRepository, callback: LoadCallback?) {
        this.httpClient = scope
        this.store = repository
        this.result = callback
        this.ticketCache = rm0.a
        this.lyricsApi = wm0.a
    }

    /**
     * The lyrics path is built once. For example, library 7 and track 42 give
     * libraries/7/tracks/42/lyrics, and loadLyricsFile appends a file id to that path.
     */
    constructor(api: LyricsApi?, storageConfig: CueRecord?, track: AccountId, session: ServerInfo?, refresher: LyricsApi?) {
        this.lyricsApi = api
        this.httpClient = storageConfig
        this.store = track
        this.result = session
        this.ticketCache = refresher
        val libraryId = track.libraryId
        this.assetName = "libraries/$libraryId/tracks/${track.trackId}/lyrics"
    }

    constructor(codecInfo: MediaCodecInfo?, mediaFormat: MediaFormat?, format: Format?, surface: Surface?, mediaCrypto: MediaCrypto?, loudnessCodecController: android.media.LoudnessCodecController?) {
        this.httpClient = codecInfo
        this.store = mediaFormat
        this.result = format
        this.ticketCache = surface
        this.lyricsApi = mediaCrypto
        this.assetName = loudnessCodecController
    }

    constructor(first: Any?, second: Any?, om4: Any, fk4: Any, list: List<*>, zx0: Transform2) {
        this.httpClient = first
        this.store = second
        this.result = om4
        this.ticketCache = fk4
        this.lyricsApi = list
        this.assetName = zx0
    }

    /**
     * The launch role (the main screen's motion, SubtitleContent): callback plays a resumable media
     * (a CacheEntryInfo), as ActionDispatcher kind 1 hands it over.
     */
    @JvmField
    var callback: Any? = null

    constructor(callback: Transform2) {
        this.httpClient = null
        this.callback = callback
    }

    /**
     * In the period role, store is the list that updateCandidates scans, and result is the map
     * that addCandidate falls back to.
     */
    constructor(period: Timeline.Period?) {
        this.httpClient = period
        this.store = ImmutableList.of<Any>()
        this.result = ImmutableMap.of<Any, Any>()
    }

    /**
     * A null bundle becomes Bundle.EMPTY, so this constructor never leaves lyricsApi null.
     */
    constructor(tz2: tz2?, vi3: vi3?, qy2: Player.Commands?, oa1: ImmutableList<*>?, bundle: Bundle?, wi3: wi3?) {
        this.httpClient = tz2
        this.store = vi3
        this.result = qy2
        this.ticketCache = oa1
        this.lyricsApi = bundle ?: Bundle.EMPTY
        this.assetName = wi3
    }

    /**
     * A null j adds nothing. Otherwise j goes in with w when w.b(j.a) is not -1. If it is -1, j
     * goes in with the value stored for j in the result map, and j is skipped when that lookup is
     * null.
     */
    fun addCandidate(vx1: ImmutableMap.Builder<Any, Any>, j: MediaSource.MediaPeriodId?, w: Timeline) {
        if (j != null) {
            if (w.getIndexOfPeriod(j.periodUid) != -1) {
                vx1.put(j, w)
            } else {
                val w1 = (this.result as ImmutableMap<*, *>).get(j) as Timeline?
                if (w1 != null) {
                    vx1.put(j, w1)
                }
            }
        }
    }

    /**
     * The running job, if any, gets a(null) before it is dropped; then both lists go back to their
     * initial constants, so update always starts from a clean state.
     */
    fun reset() {
        val job = this.assetName as gq3?
        job?.a(null)
        this.assetName = null
        this.ticketCache = rm0.a
        this.lyricsApi = wm0.a
    }

    // Retries once with a refreshed session when the first request is rejected with 401
    suspend fun authorizedGet(path: String): Any? {
        val api = this.lyricsApi as LyricsApi
        val response = api.get(this.result as ServerInfo, path)
        if (response.statusCode != 401) {
            return response
        }
        // If the refresh returns null, the method returns an empty ApiResponse instead of the 401
        // response, so callers see no body and report the lyrics as unavailable.
        val refreshed = (this.ticketCache as LyricsApi).refresh(this.result as ServerInfo)
            ?: return ApiResponse()
        // The refreshed session is stored so that later calls start with it. The retry happens
        // only once, and its response is returned whatever its status.
        this.result = refreshed
        return api.get(this.result as ServerInfo, path)
    }

    @Throws(IOException::class)
    fun requestTicket(a: ServerInfo, b: AccountId): StreamTicket {
        val streamId = b.fileId
        val libraryId = b.libraryId
        val url = SpoilerRepository.createRequest(a, "stream-ticket/$streamId?library_view_id=$libraryId").newBuilder()
        url.method("POST", RequestBodies.EMPTY)
        val request = HttpRequest(url)
        val client = this.httpClient as HttpClient
        val response = HttpCall(client, request, false).execute()
        response.use {
            if (!response.successful) {
                throw HttpStatusException(response.code, true)
            }
            // Malformed JSON is caught and treated like a missing ticket, so it reaches the
            // IOException below.
            val jsonObj = try {
                Json.parseToJsonElement(response.body!!.string()) as? JsonObject
            } catch (e: SerializationException) {
                null
            }
            if (jsonObj != null) {
                val ticket = JsonUtils.getString(jsonObj, "ticket")
                if (ticket != null && !wr3.d0(ticket)) {
                    (this.assetName as ConcurrentHashMap<Any, Any>)[a.key] = b
                    val now = ((this.result as Action).invoke() as Number).toLong()
                    // The expiry is the clock reading in result plus 3,000,000. For example, a
                    // reading of 1,000,000 gives 4,000,000.
                    return StreamTicket(now + 3000000L, ticket)
                }
            }
            // A body that is not an object, has no ticket, or has a ticket that wr3.d0 rejects all
            // end here with an IOException.
            throw IOException("음악 티켓 누락")
        }
    }

    @Throws(IOException::class)
    fun openPublicSuffixList(): tc1? {
        val platform = fv2.a as g50?
        val context = platform?.b()
        val assets = context?.getAssets()
        if (assets == null) {
            if (Build.FINGERPRINT == null) {
                vp0.m("Platform applicationContext not initialized. Possibly running Android unit test without Robolectric. Android tests should run with Robolectric and call OkHttp.initialize before test")
                return null
            }
            vp0.m("Platform applicationContext not initialized. Startup Initializer possibly disabled, call OkHttp.initialize before test.")
            return null
        }
        // Opens the asset whose name the byte constructor stored.
        val stream = assets.open(assetName as String)
        return h62.D(stream)
    }

    /**
     * A missing body, a track_id that differs from this track, or a missing lyrics array each give
     * LyricsUnavailable before any file is fetched.
     */
    suspend fun loadLyrics(): LyricsResult {
        val response = authorizedGet(this.assetName as String) as ApiResponse
        val body = response.body ?: return LyricsUnavailable
        val trackId = (this.store as AccountId).trackId
        val bodyTrackId = JsonUtils.getLong(body, "track_id")
        val matching = if (bodyTrackId == null || bodyTrackId != trackId) null else body
        val lyricsArray = if (matching != null) JsonUtils.getArray(matching, "lyrics") else null
        val files: ArrayList<LyricsFile>?
        if (lyricsArray != null) {
            files = ArrayList()
            // An entry is skipped if it is not an object, or lacks a positive id, a format or a
            // source. One bad entry therefore never fails the whole list. The available flag is
            // taken as given.
            for (element in lyricsArray as List<JsonElement>) {
                val entry = element as? JsonObject
                var file: LyricsFile? = null
                if (entry != null) {
                    val fileId = JsonUtils.getLong(entry, "id")?.takeIf { it > 0L }
                    if (fileId != null) {
                        val format = JsonUtils.getString(entry, "format")
                        if (format != null) {
                            val source = JsonUtils.getString(entry, "source")
                            if (source != null) {
                                file = LyricsFile(fileId, format, source, JsonUtils.getBoolean(entry, "available"))
                            }
                        }
                    }
                }
                if (file != null) {
                    files.add(file)
                }
            }
        } else {
            files = null
        }
        if (files == null) {
            return LyricsUnavailable
        }
        // Synced lyrics first, plain text only when no usable synced file exists
        val synced = files.firstOrNull { it.available && it.format == "lrc" }
        if (synced != null) {
            val syncedResult = loadLyricsFile(synced)
            // A LyricsUnavailable from the synced file is returned at once. Only LyricsMissing
            // falls through to the plain text file.
            if (syncedResult != LyricsMissing) {
                return syncedResult
            }
        }
        // If no available txt entry exists, the result is LyricsMissing, even when an lrc entry
        // existed but yielded nothing.
        val plain = files.firstOrNull { it.available && it.format == "txt" } ?: return LyricsMissing
        return loadLyricsFile(plain)
    }

    /**
     * A 404 gives LyricsMissing. Any other response must repeat the same track id and format and
     * carry both a source and a data string; otherwise the result is LyricsUnavailable.
     */
    suspend fun loadLyricsFile(file: LyricsFile): LyricsResult {
        val track = this.store as AccountId
        val response = authorizedGet("${this.assetName as String}/${file.id}") as ApiResponse
        var content: LyricsContent? = null
        if (response.statusCode != 404) {
            val body = response.body ?: return LyricsUnavailable
            val bodyTrackId = JsonUtils.getLong(body, "track_id")
            val matching = if (bodyTrackId == null || bodyTrackId != track.trackId ||
                JsonUtils.getString(body, "format") != file.format || JsonUtils.getString(body, "source") == null
            ) null else body
            val data = (if (matching != null) JsonUtils.getString(matching, "data") else null)
                ?: return LyricsUnavailable
            if (file.format == "lrc") {
                // Drop a leading byte order mark before splitting into lines
                val lines = wr3.j0(data, "\ufeff").lineSequence().map { it.trim() }
                // The last element of this sequence, cast to Int, becomes the offset that every
                // line is shifted by. An empty sequence leaves the offset at 0.
                val offsets = lines.mapNotNull { LrcParser.offsetOf(it) }.iterator()
                var last: Any? = null
                if (offsets.hasNext()) {
                    last = offsets.next()
                    while (offsets.hasNext()) {
                        last = offsets.next()
                    }
                }
                val offset = (last as Int?) ?: 0
                val shifted = lines.map { it to offset }
                var parsed: List<*>? = shifted.flatMap { (line, shift) -> LrcParser.timedLines(line, shift) }.sortedBy { it.timeMs }.toList()
                // An empty parse result is turned into null, so an LRC file with no usable lines
                // yields LyricsMissing.
                if (parsed!!.isEmpty()) {
                    parsed = null
                }
                if (parsed != null) {
                    content = SyncedLyrics(parsed)
                }
            } else {
                // Data that wr3.d0 accepts is dropped, so such text also yields LyricsMissing.
                val text = if (wr3.d0(data)) null else data
                if (text != null) {
                    content = PlainLyrics(text)
                }
            }
            // The key combines the CueRecord server id with the library, track and file ids.
            // The same file id therefore stays distinct across servers and tracks.
            val key = LyricsKey((this.httpClient as CueRecord).serverId, track.libraryId, track.trackId, file.id)
            if (content != null) {
                return LyricsFound(key, content)
            }
        }
        return LyricsMissing
    }

    @Throws(IOException::class)
    fun readPublicSuffixList() {
        try {
            val source = j53(openPublicSuffixList())
            val rules: mr
            val exceptionRules: mr
            source.use {
                rules = it.e(it.h())
                exceptionRules = it.e(it.h())
            }
            synchronized(this) {
                this.result = rules
                this.ticketCache = exceptionRules
            }
        } finally {
            (this.store as CountDownLatch).countDown()
        }
    }

    /**
     * Only 401 and 403 drop the cached ticket for this session and stream; any other code changes
     * nothing.
     */
    fun onTicketRequestFailed(eo: ServerInfo, yb: AccountId, i: Int) {
        if (i == 401 || i == 403) {
            synchronized(this.ticketCache as LinkedHashMap<Any, Any>) {
                (this.ticketCache as LinkedHashMap<Any, Any>).remove(TicketKey(eo, yb.libraryId, yb.fileId))
            }
            // On 401 the session is also recorded as rejected. The stored session is removed only
            // when its access token matches, so a session replaced in the meantime survives.
            if (i == 401) {
                (this.lyricsApi as ConcurrentHashMap<Any, Any>).put(eo.key, eo)
                val stored = (this.store as SpoilerRepository).lookupServer(eo.key)
                if (stored?.token == eo.token) {
                    (this.store as SpoilerRepository).removeCached(eo.key)
                }
            }
        }
    }

    /**
     * Stores the new list and starts a load coroutine only when some entry is pending. The job is
     * kept in assetName so that the next update or reset can reach it.
     */
    fun update(target: LoadTarget, d: List<QueueEntry>) {
        this.reset()
        this.ticketCache = d
        if (!d.isEmpty()) {
            for (entry in d) {
                if (entry.item.pending) {
                    this.assetName = BuildersUtils.E(
                        this.httpClient as vx,
                        null,
                        null,
                        LoadCoroutine(this, target, d, null, 25),
                        3
                    )
                    // One coroutine covers the whole list, so the loop stops at the first pending
                    // entry.
                    return
                }
            }
        }
    }

    /**
     * Ticket role: fetches a fresh stream ticket for the track from the server and caches it
     * (SuspendAction kind 6, on the IO dispatcher); throws HttpStatusException or IOException when
     * that fails.
     */
    suspend fun store(server: ServerInfo, track: AccountId) {
        BuildersUtils.withContext(kotlinx.coroutines.Dispatchers.IO, SuspendAction(this, server, track, null, 6.toByte()))
    }

    fun cacheTicket(eo: ServerInfo, yb: AccountId, rh: StreamTicket) {
        synchronized(this.ticketCache as LinkedHashMap<Any, Any>) {
            (this.ticketCache as LinkedHashMap<Any, Any>)[TicketKey(eo, yb.libraryId, yb.fileId)] = rh
            // At most one entry is removed per insert, so the map settles at 64 entries. For
            // example, a 65th ticket evicts the least recently used one.
            if ((this.ticketCache as LinkedHashMap<Any, Any>).size > 64) {
                // Access-ordered map: the first key is the least recently used ticket
                val tickets = this.ticketCache as LinkedHashMap<Any, Any>
                tickets.remove(CollectionUtils.first(tickets.keys))
            }
        }
    }

    /**
     * With an empty list, the ids in lyricsApi, assetName and ticketCache are offered once each,
     * and equal duplicates are skipped. Otherwise every list entry is offered, plus ticketCache
     * when the list lacks it. The built value ends up in result.
     */
    fun updateCandidates(w: Timeline) {
        val vx1 = ImmutableMap.builderWithExpectedSize<Any, Any>(4)
        if ((this.store as ImmutableList<*>).isEmpty()) {
            this.addCandidate(vx1, this.lyricsApi as MediaSource.MediaPeriodId?, w)
            if (!Objects.equals(this.assetName as MediaSource.MediaPeriodId?, this.lyricsApi as MediaSource.MediaPeriodId?)) {
                this.addCandidate(vx1, this.assetName as MediaSource.MediaPeriodId?, w)
            }
            if (!Objects.equals(this.ticketCache as MediaSource.MediaPeriodId?, this.lyricsApi as MediaSource.MediaPeriodId?) && !Objects.equals(this.ticketCache as MediaSource.MediaPeriodId?, this.assetName as MediaSource.MediaPeriodId?)) {
                this.addCandidate(vx1, this.ticketCache as MediaSource.MediaPeriodId?, w)
            }
        } else {
            var i = 0
            var b = this.store as ImmutableList<*>
            while (true) {
                // The size is read again on every pass, and b ends as the list seen at the final
                // check.
                val size = (this.store as ImmutableList<*>).size
                b = this.store as ImmutableList<*>
                if (i >= size) break
                this.addCandidate(vx1, b[i] as MediaSource.MediaPeriodId, w)
                i++
            }
            if (!(b as List<Any?>).contains(this.ticketCache as MediaSource.MediaPeriodId?)) {
                this.addCandidate(vx1, this.ticketCache as MediaSource.MediaPeriodId?, w)
            }
        }
        this.result = vx1.buildOrThrow()
    }

    companion object {
        /**
         * Returns the first list entry that matches the player's current period and position. The
         * fallback j is checked only when the list is empty, and null means no match. An empty
         * timeline makes o null and i1 equal to -1.
         */
        fun findCurrentPeriodId(uy: Player, oa: ImmutableList<*>, j: MediaSource.MediaPeriodId?, t: Timeline.Period): MediaSource.MediaPeriodId? {
            val w = uy.currentTimeline
            val i = uy.currentPeriodIndex
            val o = if (w.isEmpty) null else w.getUidOfPeriod(i)
            val i1 = if (uy.isPlayingAd || w.isEmpty) {
                -1
            } else {
                // When uy.isPlayingAd is true, i1 stays -1, and isMatchingPeriod then matches by b and c
                // instead of e.
                w.getPeriod(i, t, false).getAdGroupIndexAfterPositionUs(androidx.media3.common.util.Util.msToUs(uy.currentPosition) - t.positionInWindowUs)
            }
            for (i2 in 0 until oa.size) {
                val j1 = oa[i2] as MediaSource.MediaPeriodId
                if (isMatchingPeriod(j1, o, uy.isPlayingAd, uy.currentAdGroupIndex, uy.currentAdIndexInAdGroup, i1)) {
                    return j1
                }
            }
            if (oa.isEmpty() && j != null && isMatchingPeriod(j, o, uy.isPlayingAd, uy.currentAdGroupIndex, uy.currentAdIndexInAdGroup, i1)) {
                return j
            }
            return null
        }

        /**
         * The ids must share the same a. When z is true, b must equal i and c must equal i1. When
         * z is false, b must be -1 and e must equal i2.
         */
        fun isMatchingPeriod(j: MediaSource.MediaPeriodId, o: Any?, z: Boolean, i: Int, i1: Int, i2: Int): Boolean {
            if (j.periodUid != o) {
                return false
            }
            if (z && j.adGroupIndex == i && j.adIndexInAdGroup == i1) {
                return true
            }
            return !z && j.adGroupIndex == -1 && j.nextAdGroupIndex == i2
        }
    }
}

// The queue-loading role's parts under the names LoadCoroutine kind 25 gives them: the playlist
// it loads for, the music repository, the listener of the loaded set, the scope the load runs in
// and the load's job (a(null) cancels it).
private typealias LoadTarget = PlaylistRef
private typealias LibraryRepository = MediaRepository
private typealias LoadCallback = SetListener
private typealias vx = kotlinx.coroutines.CoroutineScope
private typealias gq3 = kotlinx.coroutines.Job

private fun kotlinx.coroutines.Job.a(cause: java.util.concurrent.CancellationException?) = cancel(cause)

// The public suffix list's reads in Okio's types: the asset as a source, its rules as byte strings.
private typealias tc1 = okio.Source
private typealias mr = okio.ByteString
