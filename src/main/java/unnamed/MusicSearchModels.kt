/*
 * The music search's result models, as MediaComposeUtils.parseSearchResults builds them from the
 * server's JSON rows: artist, album and track summaries, the search item wrapping one of them, and
 * the result that ties an item to the library it came from. LibraryInfo is a library entry of the
 * server's list (CueRecord); LibraryLabels names it on screen and ThumbnailUrls tidies a row's
 * thumbnail address.
 */
package unnamed

typealias LibraryInfo = CueRecord

/** Search and favourites are offered for music libraries. */
val CueRecord.isSearchable: Boolean
    get() = kind == "music"

object LibraryLabels {
    /** A library's on-screen name: its title, or its kind when the title is blank. */
    @JvmStatic
    fun displayName(library: CueRecord): String = library.title.ifBlank { library.kind }
}

object ThumbnailUrls {
    /** The thumbnail address trimmed; null when missing or blank. */
    @JvmStatic
    fun normalize(url: String?): String? = url?.trim()?.takeIf { it.isNotEmpty() }
}

data class ArtistSummary(
    @JvmField val id: Long,
    @JvmField val title: String,
    @JvmField val sortTitle: String?,
    @JvmField val thumbUrl: String?,
)

data class AlbumSummary(
    @JvmField val id: Long,
    @JvmField val title: String,
    @JvmField val sortTitle: String?,
    @JvmField val year: Int?,
    @JvmField val coverUrl: String?,
    @JvmField val artistId: Long?,
    @JvmField val artist: String?,
)

data class TrackSummary(
    @JvmField val id: Long,
    @JvmField val title: String,
    @JvmField val code: String? = null,
    @JvmField val discNumber: Long? = null,
    @JvmField val trackNumber: Long? = null,
    @JvmField val partId: Long? = null,
    @JvmField val durationSec: Double? = null,
    @JvmField val artist: String? = null,
)

/** One found item: an artist, a track (with its album when known) or an album. */
sealed interface SearchItem {
    /** The found item's id; with its kind it names the item within a library. */
    val id: Long
}

data class ArtistResult(@JvmField val artist: ArtistSummary) : SearchItem {
    override val id: Long get() = artist.id
}

data class TrackResult(@JvmField val track: TrackSummary, @JvmField val album: AlbumSummary?) : SearchItem {
    override val id: Long get() = track.id
}

data class AlbumResult(@JvmField val album: AlbumSummary) : SearchItem {
    override val id: Long get() = album.id
}

/** A found item with the library it came from, its original title and thumbnail. */
data class SearchResult(
    @JvmField val library: LibraryInfo,
    @JvmField val item: SearchItem,
    @JvmField val originalTitle: String?,
    @JvmField val thumbUrl: String?,
) {
    /** Identifies the item across results: same library, same kind, same id. */
    fun key(): Any = Triple(library.id, item::class.java.simpleName, item.id)
}
