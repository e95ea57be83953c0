/*
 * The track model that PlaybackHelper.resolveTracks works on: a track entry (its item, the source
 * it plays from, its label and subtitle), a stream source with the track's metadata and the
 * provider's album track (a track entry is also a search hit's media), the album lookup that supplies offsets, and the resolution result.
 */
package unnamed

/** The provider's view of a track: the album it belongs to (album tracks are looked up by it). */
class ProviderTrack(@JvmField val albumId: Long)

/**
 * One track's metadata. offset is the track's start within its stream, null until known;
 * bingeGroup groups the same track across albums; clipTo, when set, ends the track early.
 */
class TrackMetadata(
    @JvmField val id: String,
    @JvmField val title: String?,
    @JvmField val bingeGroup: String?,
    @JvmField val language: String?,
    @JvmField val type: String?,
    @JvmField val offset: Long?,
    @JvmField val clipTo: Long?,
    @JvmField val isAi: Boolean,
)

/** A track that plays from a stream: its metadata and, when known, the provider's track. */
class StreamTrackSource(@JvmField val metadata: TrackMetadata, @JvmField val providerTrack: ProviderTrack?)

/** Looks up the tracks of a provider track's album; null when the album cannot be loaded. */
interface AlbumTrackSource {
    suspend fun loadAlbumTracks(track: ProviderTrack): List<TrackMetadata>?
}

/** A track in a list: the item it belongs to, where it plays from, and its two lines of text. */
open class TrackEntry(
    @JvmField val item: Any?,
    @JvmField val source: Any?,
    @JvmField val label: String?,
    @JvmField val subtitle: String?,
) : MediaEntry {
    /** The track's info as a search hit shows it: its id, playable source and artist. */
    @JvmField var info: TrackInfo = TrackInfo(0, 1)
    /** The album the track is on, when known. */
    @JvmField var album: MusicAlbum? = null
    /** The track's title (its label; a radio tile names the radio after it). */
    @JvmField var title: String = label.orEmpty()

    override fun getSource(): Any? = source

    override fun getId(): Long = info.id?.toLongOrNull() ?: 0L

    override fun getTitle(): String = title

    /** Entries with the same key are the same track: a stream track by its id, others by source. */
    fun key(): Any? = (source as? StreamTrackSource)?.metadata?.id ?: source
}

/** resolveTracks' result: the tracks without repeats, and whether some album lookup failed. */
class TrackResolution(@JvmField val tracks: List<TrackEntry>, @JvmField val albumMissing: Boolean)
