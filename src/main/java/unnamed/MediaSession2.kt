/*
 * One class keeps three untyped slots, primary, lock and extra. Their role depends on the
 * constructor that built the instance and the method that is called. The roles are a subtitle cue
 * list with paired start/end times, a video/mp2t sample reader that writes timed samples to a
 * track, a placeholder swapped for a loaded view, API calls for notifications and playlists, an
 * HTTP range probe that another thread can cancel, a search-result merger, a per-thread value slot
 * and a listener removal. Each method casts the slots to the types it expects, so a method only
 * works on an instance whose slots were filled for that role. The sample reader needs init before
 * consume, and probe shares its cancel flag and active call with cancel.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import kotlinx.serialization.json.JsonObject

import android.view.View
import androidx.media3.common.MimeTypes
import android.view.ViewGroup
import com.talbenex.tv.R
import java.io.IOException
import androidx.media3.common.text.Cue
import androidx.media3.common.util.ParsableByteArray
import androidx.media3.common.util.TimestampAdjuster
import androidx.media3.common.util.Util
import androidx.media3.extractor.ExtractorOutput
import androidx.media3.extractor.TrackOutput
import androidx.media3.extractor.text.Subtitle
import androidx.media3.extractor.text.webvtt.WebvttCueInfo
import androidx.media3.extractor.ts.SectionPayloadReader
import androidx.media3.extractor.ts.TsPayloadReader
import com.google.common.util.concurrent.FutureCallback
import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

// Its faces: Media3's Subtitle (cue list), SectionPayloadReader (the video/mp2t sample reader) and
// Guava's FutureCallback (the placeholder swap).
class MediaSession2 : Subtitle, SectionPayloadReader, FutureCallback<Any?> {

    /**
     * The meaning of each slot depends on the constructor used; each method casts it to the type
     * it needs.
     */
    var primary: Any? = null

    var lock: Any? = null

    var extra: Any? = null

    /** How many users hold this session now (an AtomicCounter); ActionRunnable kind 2 acts at zero. */
    @JvmField
    var activeCount: Any? = AtomicCounter()

    constructor()

    /**
     * Kind 10 sets up the per-thread slot used by get and set: an atomic reference to a shared
     * empty map, plus a lock object for writers. Kind 12 fills all three slots with weak-keyed
     * maps. Any other kind leaves only an ObjectMap in primary.
     */
    constructor(kind: Byte) {
        when (kind.toInt()) {
            10 -> {
                primary = AtomicReference<Any?>(SharedDefaults.emptyThreadMap)
                lock = Any()
            }
            12 -> {
                primary = WeakHashMap<Any, Any?>()
                lock = WeakHashMap<Any, Any?>()
                extra = WeakHashMap<Any, Any?>()
            }
            else -> {
                primary = ObjectMap()
            }
        }
    }

    /**
     * Builds the format that init announces to the track and consume later updates. The container
     * type is always video/mp2t; only the sample type varies.
     */
    constructor(sampleMimeType: String) {
        val builder = SampleFormatBuilder()
        builder.setContainerMimeType(MimeTypes.normalizeMimeType("video/mp2t"))
        builder.setSampleMimeType(MimeTypes.normalizeMimeType(sampleMimeType))
        primary = builder.build()
    }

    constructor(first: Any?, second: Any?, third: Any?) {
        primary = first
        lock = second
        extra = third
    }

    /**
     * Records holder.current in extra as the snapshot that hasChanged compares against. The parent
     * is checked in turn by hasChanged.
     */
    constructor(holder: ContextHolder, parent: MediaSession2?) {
        primary = holder
        lock = parent
        extra = holder.current
    }

    /**
     * Uses a ceiling binary search over the sorted event times. An index equal to the array length
     * means no event remains and is reported as -1. For example, times [0, 500, 900] with timeUs
     * 1000 give index 3, so the result is -1.
     */
    override fun getNextEventTimeIndex(timeUs: Long): Int {
        val times = extra as LongArray
        val index = Util.binarySearchCeil(times, timeUs, false, false)
        if (index < times.size) {
            return index
        }
        return -1
    }

    override fun getEventTime(index: Int): Long {
        val times = extra as LongArray
        // The index must lie in [0, eventCount()); any other value fails the argument check before
        // the array is read.
        Checks.checkArgument(index >= 0)
        Checks.checkArgument(index < times.size)
        return times[index]
    }

    override fun getCues(timeUs: Long): List<Cue> {
        val entries = primary as List<WebvttCueInfo>
        val cues = ArrayList<Cue>()
        val unpositioned = ArrayList<WebvttCueInfo>()
        // lock holds two times per entry, start at 2i and end at 2i+1. An entry is active when
        // start <= timeUs < end, so a cue ending exactly at timeUs is excluded.
        for (index in 0 until entries.size) {
            val times = lock as LongArray
            val start = index * 2
            if (times[start] <= timeUs && timeUs < times[start + 1]) {
                val entry = entries[index]
                val cue = entry.cue
                // Cues without a line position are stacked after the positioned ones.
                if (cue.line == -3.4028235E38f) {
                    unpositioned.add(entry)
                } else {
                    cues.add(cue)
                }
            }
        }
        // Sorted unpositioned cues get lines -1, -2, … in sorted order, with lineType 1: the first
        // gets -1, the second -2.
        Collections.sort(unpositioned, SortComparator(22.toByte()) as Comparator<WebvttCueInfo>)
        for (i in 0 until unpositioned.size) {
            val builder = unpositioned[i].cue.buildUpon()
            // Line type 1 is Cue.LINE_TYPE_NUMBER.
            builder.setLine((-1 - i).toFloat(), 1)
            cues.add(builder.build())
        }
        return cues
    }

    override fun getEventTimeCount(): Int {
        return (extra as LongArray).size
    }

    /**
     * The sample time is the last raw timestamp plus the adjuster offset, or the adjuster's first
     * sample timestamp when no raw timestamp exists. Each read holds the adjuster's monitor.
     * Nothing is written while either value is TIME_UNSET.
     */
    override fun consume(data: ParsableByteArray) {
        val adjuster = lock as TimestampAdjuster
        // TimestampAdjuster's own synchronized getter computes the same last-raw-plus-offset value.
        val timeUs = adjuster.lastAdjustedTimestampUs
        val offsetUs = adjuster.timestampOffsetUs
        if (timeUs != TIME_UNSET && offsetUs != TIME_UNSET) {
            val format = primary as SampleFormat
            // When the offset differs from the current format's, a rebuilt format is stored and
            // sent before the sample, so the track sees the new subsample offset first.
            if (offsetUs != format.subsampleOffsetUs) {
                val builder = format.buildUpon()
                builder.setSubsampleOffsetUs(offsetUs)
                val updated = builder.build()
                primary = updated
                (extra as TrackOutput).format(updated)
            }
            // All bytes left in the packet form a single sample, written at timeUs with flags 1
            // and offset 0.
            val size = data.bytesLeft()
            (extra as TrackOutput).sampleData(data, size)
            (extra as TrackOutput).sampleMetadata(timeUs, 1, size, 0, null)
        }
    }

    /**
     * Must run before consume, which casts the adjuster stored in lock and the track stored in
     * extra. A new track ID is generated and checked before the track is requested, and then the
     * current format is sent to it.
     */
    override fun init(adjuster: TimestampAdjuster, output: ExtractorOutput, ids: TsPayloadReader.TrackIdGenerator) {
        lock = adjuster
        // trackId checks that an ID was generated.
        ids.generateNewId()
        val track = output.track(ids.trackId, 5)
        extra = track
        track.format(primary as SampleFormat)
    }

    /**
     * On failure the placeholder is only hidden; no replacement view is inserted.
     */
    override fun onFailure(t: Throwable) {
        (primary as View).visibility = View.GONE
    }

    /**
     * Puts the loaded view at the placeholder's child index and gives it the placeholder's layout
     * params and the route-button id, then lets the player controls update its visibility. Without
     * layout params it stops through Errors.fail instead of inserting the view.
     */
    override fun onSuccess(result: Any?) {
        val view = result as View
        val parent = lock as ViewGroup
        val placeholder = primary as View
        val layoutParams = placeholder.layoutParams
        if (layoutParams != null) {
            view.id = R.id.exo_media_route_button_placeholder
            view.layoutParams = layoutParams
            val index = parent.indexOfChild(placeholder)
            parent.removeView(placeholder)
            parent.addView(view, index)
            view.visibility = View.VISIBLE
            (extra as PlayerViewHolder).controlView.updateVisibility(view, true)
            return
        }
        Errors.fail("The media route button placeholder missing layout params.")
    }

    /**
     * Returns null both for a non-success result and for a body that fails to parse with
     * IllegalArgumentException, so callers cannot tell the two apart.
     */
    suspend fun fetchNotifications(): List<AppNotification>? {
        val result = (lock as ApiClient).get(extra as ServerInfo, "app-notifications?limit=50")
        val success = result as? ApiSuccess
        if (success != null) {
            return try {
                AppUtils.parseNotifications(success.body)
            } catch (e: IllegalArgumentException) {
                null
            }
        }
        return null
    }

    /**
     * Uses the same null rules as fetchNotifications, applied to the current user's playlists.
     */
    suspend fun fetchPlaylists(): List<ShowPlaylist>? {
        val result = (lock as ApiClient).get(extra as ServerInfo, "playlists/me")
        val success = result as? ApiSuccess
        if (success != null) {
            return try {
                AppUtils.parsePlaylists(success.body)
            } catch (e: IllegalArgumentException) {
                null
            }
        }
        return null
    }

    /**
     * The flag is set first, so a probe that has not yet published its call sees the flag and
     * cancels itself. Any call already published is cancelled here.
     */
    fun cancel() {
        (lock as AtomicBoolean).set(true)
        val call = (extra as AtomicReference<*>).get() as HttpCall?
        call?.cancel()
    }

    /**
     * Only a 206 partial response counts; other codes give null. The total length is the text
     * after the last '/' of Content-Range, so "bytes 0-99/1000" gives 1000. A missing header or a
     * non-numeric tail gives 0.
     */
    @Throws(IOException::class)
    fun probeResponse(response: HttpResponse): ProbeResult? {
        val headers = response.headers
        val code = response.code
        if (code != 206) {
            return null
        }
        val contentRange = headers.get("Content-Range")
        val totalLength = contentRange?.substringAfterLast('/', contentRange)?.toLongOrNull() ?: 0L
        val stream = response.body.source().inputStream()
        val buffer = ByteArray(16384)
        val contentType = headers.get("Content-Type")
        // A Content-Type that mentions matroska, in any case, decides it up front. Otherwise only
        // the first chunk read is sniffed, case-sensitively.
        var matroska = (contentType ?: "").contains("matroska", true)
        // Reads up to 2 MiB of the range, sniffing the first chunk for a Matroska marker.
        var remaining = 2097152
        var firstChunk = true
        // Stops early when the cancel flag is set or the stream ends. Each read is capped at 16384
        // bytes and at what remains of the budget, and the bytes read are discarded.
        while (remaining > 0 && !(lock as AtomicBoolean).get()) {
            val read = stream.read(buffer, 0, Math.min(16384, remaining))
            if (read < 0) {
                break
            }
            if (firstChunk) {
                matroska = matroska || String(buffer, 0, read, TextEncodings.SNIFF).contains("matroska", false)
            }
            remaining -= read
            firstChunk = false
        }
        return ProbeResult(totalLength, matroska)
    }

    /**
     * Null pages are skipped. Queries using scored matching keep only hits whose title or
     * alternate title yields a score, sorted by score; other queries are sorted by relevance. Both
     * paths drop later duplicates by dedup key after sorting and keep at most 80. total sums every
     * page's total, not the kept count.
     */
    fun mergeResults(): PriorityResults {
        val query = primary as String
        val pages = (lock as Array<PriorityResults?>).filterNotNull()
        val hits = ArrayList<SearchHit>()
        for (page in pages) {
            hits.addAll(page.items)
        }
        val top: List<SearchHit>
        if (AppUtils.usesScoredMatch(query)) {
            val scored = hits.mapNotNull { hit ->
                val score = AppUtils.matchScore(hit.media.title, query) ?: AppUtils.matchScore(hit.altTitle, query)
                if (score != null) Pair(hit, score.toInt()) else null
            }
            top = scored.sortedWith(PairComparator(MatchScoreComparator(13.toByte()), 0.toByte()))
                .map { it.first }
                .distinctBy { AppUtils.dedupKey(it) }
                .take(80)
        } else {
            top = hits.sortedWith(RelevanceComparator(query, 0.toByte()))
                .distinctBy { AppUtils.dedupKey(it) }
                .take(80)
        }
        var total = 0
        for (page in pages) {
            total += page.failedCount
        }
        return PriorityResults(total, top)
    }

    /**
     * The main thread's value lives directly in extra. Other threads look up their ID in the map
     * held by primary without locking, and get null when the ID is absent.
     */
    fun get(): Any? {
        val threadId = ClockSource.currentThreadId()
        if (threadId == UnsetKey.mainThreadId) {
            return extra
        }
        val map = (primary as AtomicReference<*>).get() as ThreadIdMap
        val index = map.find(threadId)
        if (index >= 0) {
            return map.values[index]
        }
        return null
    }

    /**
     * Reports unchanged only when the holder's value is still the identical object captured at
     * construction and every parent up the chain is also unchanged.
     */
    fun hasChanged(): Boolean {
        if ((primary as ValueState).value === extra) {
            val parent = lock as MediaSession2?
            if (parent == null || !parent.hasChanged()) {
                return false
            }
        }
        return true
    }

    /**
     * Sends a Range request with identity encoding, so byte offsets refer to uncompressed content,
     * bounded by a 10-second call timeout. The call is published before the cancel flag is
     * checked, so cancel() cannot miss it. An IOException yields null, and finally clears the
     * reference only if it still holds this call.
     */
    fun probe(url: String, headers: Map<*, *>, range: String): ProbeResult? {
        val activeCall = extra as AtomicReference<HttpCall?>
        val builder = HttpRequestBuilder(10.toByte())
        builder.url(url)
        for (entry in headers.entries) {
            builder.header(entry.key as String, entry.value as String)
        }
        builder.header("Range", range)
        builder.header("Accept-Encoding", "identity")
        val request = HttpRequest(builder)
        val client = primary as HttpClient
        val call = HttpCall(client, request, false)
        call.timeout.timeout(10L, TimeUnit.SECONDS)
        activeCall.set(call)
        if ((lock as AtomicBoolean).get()) {
            call.cancel()
        }
        try {
            val response = call.execute()
            return response.use { probeResponse(it) }
        } catch (e: IOException) {
            return null
        } finally {
            activeCall.compareAndSet(call, null)
        }
    }

    /**
     * Posts an empty JSON body for each unread notification of the given show. A failed fetch
     * becomes an empty list, so nothing is posted.
     */
    suspend fun markNotificationsRead(key: NoticeKey) {
        val notifications = fetchNotifications() ?: emptyList()
        val matching = notifications.filter { !it.read && it.showKey == key }
        for (notification in matching) {
            val client = lock as ApiClient
            val session = extra as ServerInfo
            val path = "app-notifications/" + notification.id + "/read"
            client.post(session, path, JsonObject(LinkedHashMap()))
        }
    }

    /**
     * The main thread writes extra without locking. Other threads lock on lock, overwrite their
     * existing slot in place, or else replace the map reference with map.with(threadId, value).
     */
    fun set(value: Any?) {
        val threadId = ClockSource.currentThreadId()
        if (threadId == UnsetKey.mainThreadId) {
            extra = value
            return
        }
        synchronized(lock!!) {
            val map = (primary as AtomicReference<*>).get() as ThreadIdMap
            val index = map.find(threadId)
            if (index >= 0) {
                map.values[index] = value
                return
            }
            (primary as AtomicReference<Any?>).set(map.with(threadId, value))
        }
    }

    /**
     * Keeps the first unread notification per show key and returns an empty list without fetching
     * playlists when none are unread. Each notification is matched to a non-spoiler server by
     * server and source ID, and unmatched ones are dropped. Labels map show keys to playlist
     * labels; a later duplicate key overwrites an earlier one.
     */
    suspend fun newEpisodeEntries(plainPeerKey: Boolean): List<CreditEntry> {
        val notifications = fetchNotifications() ?: emptyList()
        val unread = notifications.filter { !it.read }.distinctBy { it.showKey }
        if (unread.isEmpty()) {
            return emptyList()
        }
        val playlists = fetchPlaylists() ?: emptyList()
        val labels = playlists.associate { it.showKey to it.label }
        return unread.mapNotNull { notification ->
            val servers = (primary as PageRepository).currentPages()
            val server = servers.firstOrNull {
                val key = notification.showKey
                it.serverId == key.serverId && it.libraryId == key.libraryId && !it.isSpoiler
            }
            if (server == null) {
                null
            } else {
                val key = notification.showKey
                val label = labels[key]
                val name = server.serverId
                val sourceKey: String
                // The source key is "main" for the main server. Otherwise it is a peer key, joined
                // with the server ID unless plainPeerKey is set.
                if (server.isSpoiler) {
                    sourceKey = "spoiler:" + name
                } else if (server.isMain()) {
                    sourceKey = "main"
                } else if (!plainPeerKey) {
                    sourceKey = TextJoin.joinWithId(server.libraryId, "peer:", name, ":")
                } else {
                    sourceKey = "peer:" + name
                }
                CreditEntry(
                    notification.title, "\uc0c8 \ud68c\ucc28", MediaType.Show, label, null,
                    server.libraryId, notification.viewItemId, key.showId, 0L, 0L, 0L, 0.0, "",
                    notification.detail, sourceKey, 0, 0L
                )
            }
        }
    }

    /**
     * Removes extra from the list stored under the key. The list is stored back only while it
     * still has entries; an emptied list is left in the map unchanged.
     */
    fun removeListener() {
        val map = primary as ObjectMap
        val key = lock as String
        val listeners = map.lookup(key) as MutableList<Any?>?
        listeners?.remove(extra as Listener)
        if (listeners != null && !listeners.isEmpty()) {
            map.store(key, listeners)
        }
    }

    companion object {
        // Marker for an unset timestamp.
        private const val TIME_UNSET = -9223372036854775807L
    }
}
