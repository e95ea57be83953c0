/*
 * The music queue's items and the track context lookup that Exchange's queue and lookup roles use.
 * A queue item plays from a music library and is either a track matched by its linked (artist)
 * entry or a track taken directly from the library; QueueState holds the list. A TrackLookup asks
 * for a track of a library by id, optionally checking that it can be played and that its linked
 * name is the expected one; the answer is a TrackLookupResult. The context comes from the library's
 * "tracks/{id}/context" (album as details, artist as the linked entry).
 */
package unnamed

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/** One entry of the music queue, from the library it plays from. */
sealed interface QueueItem {
    fun source(): CueRecord
}

/** A track found through its linked entry (the id and name that matched). */
data class MatchedTrack(@JvmField val id: Long, @JvmField val name: String, @JvmField val thumbUrl: String? = null) {
    /** defaults marks which of the later fields keep their defaults (all of them here). */
    constructor(id: Long, name: String, thumbUrl: String?, defaults: Int) : this(id, name, thumbUrl)
}

data class MatchedItem(@JvmField val library: CueRecord, @JvmField val track: MatchedTrack, @JvmField val thumbUrl: String? = null) : QueueItem {
    constructor(library: CueRecord, track: MatchedTrack, thumbUrl: String?, defaults: Int) : this(library, track, thumbUrl)

    override fun source(): CueRecord = library
}

data class DirectItem(@JvmField val library: CueRecord, @JvmField val track: TrackSummary, @JvmField val thumbUrl: String? = null) : QueueItem {
    constructor(library: CueRecord, track: TrackSummary, thumbUrl: String?, defaults: Int) : this(library, track, thumbUrl)

    override fun source(): CueRecord = library
}

/**
 * A library track as a lookup's context gives it: its id, title and artist (the linked name). The
 * summary has no album or artist id, so details and linkedId are not kept; defaults (which later
 * fields keep their defaults) goes unused.
 */
fun TrackSummary(id: Long, title: String, details: String?, linkedId: Long?, linkedName: String?, defaults: Int): TrackSummary =
    TrackSummary(id, title, artist = linkedName)

/** Replaces one queue item; null keeps the item as it was. */
fun interface ItemTransform {
    fun transform(item: QueueItem): QueueItem?
}

/**
 * The music queue as its screen shows it. Only items is read in the tree; the other fields keep the
 * types the queue's update passes (the item in focus, load flags, texts, an edit flag, a pending
 * item).
 */
data class QueueState(
    @JvmField val current: QueueItem? = null,
    @JvmField val items: List<QueueItem> = emptyList(),
    @JvmField val loading: Boolean = false,
    @JvmField val refreshing: Boolean = false,
    @JvmField val title: String? = null,
    @JvmField val error: String? = null,
    @JvmField val message: String? = null,
    @JvmField val editing: Boolean = false,
    @JvmField val pending: QueueItem? = null,
) {
    companion object {
        /**
         * A copy of state; a set bit i of mask keeps field i (counting from current) as it is,
         * a clear bit takes the value passed.
         */
        @JvmStatic
        fun update(state: QueueState, current: QueueItem?, items: List<QueueItem>?, loading: Boolean, refreshing: Boolean,
            title: String?, error: String?, message: String?, editing: Boolean, pending: QueueItem?, mask: Int): QueueState =
            QueueState(
                if (mask and 1 != 0) state.current else current,
                if (mask and 2 != 0) state.items else items ?: emptyList(),
                if (mask and 4 != 0) state.loading else loading,
                if (mask and 8 != 0) state.refreshing else refreshing,
                if (mask and 16 != 0) state.title else title,
                if (mask and 32 != 0) state.error else error,
                if (mask and 64 != 0) state.message else message,
                if (mask and 128 != 0) state.editing else editing,
                if (mask and 256 != 0) state.pending else pending,
            )
    }
}

/** A track of a library, by the library's key and the track's id. */
data class TrackLookup(
    @JvmField val ref: Ref,
    /** The linked (artist) name the caller expects; null or blank when any will do. */
    @JvmField val expectedName: String?,
    /** Whether to ask the server if the track can be played before matching it. */
    @JvmField val checkAvailability: Boolean,
) {
    data class Ref(@JvmField val sourceId: String, @JvmField val trackId: Long)
}

/** A track's context: its title, details (album) and linked entry (artist id and name). */
data class MusicTrackContext(
    @JvmField val id: Long,
    @JvmField val title: String,
    @JvmField val details: String?,
    @JvmField val linkedId: Long?,
    @JvmField val linkedName: String?,
)

/** Whether the server lets the track be played. */
data class TrackAvailability(@JvmField val restricted: Boolean)

object TrackContextMapper {
    /** Reads "id", "title", "album", "artist_id" and "artist"; null without an id or title. */
    @JvmStatic
    fun context(json: JsonElement): MusicTrackContext? {
        val obj = json as? JsonObject ?: return null
        val id = JsonUtils.getLong(obj, "id") ?: return null
        val title = JsonUtils.getString(obj, "title") ?: return null
        return MusicTrackContext(id, title, JsonUtils.getString(obj, "album"), JsonUtils.getLong(obj, "artist_id"),
            JsonUtils.getString(obj, "artist"))
    }

    /** Reads "restricted" (false when missing). */
    @JvmStatic
    fun availability(json: JsonElement): TrackAvailability? =
        (json as? JsonObject)?.let { TrackAvailability(JsonUtils.isTrue(it, "restricted")) }
}

/** How a track's linked name came out against the expected one. */
sealed interface NameResolution

data class ResolvedMatch(@JvmField val track: MatchedTrack) : NameResolution

data class ResolvedName(@JvmField val name: String) : NameResolution

data object Unresolved : NameResolution

/** The answer of a track lookup. */
sealed interface TrackLookupResult

data class TrackFound(@JvmField val item: DirectItem) : TrackLookupResult

data class TrackMatched(@JvmField val item: MatchedItem) : TrackLookupResult

data class TrackNameOnly(@JvmField val name: String) : TrackLookupResult

data object TrackMissing : TrackLookupResult
