/*
 * A music search hit: the library (storage) it was found in, the media it names (a track, an
 * album or an artist) and the tag the row's key pairs with the storage's key. The search hit
 * rows (ListItemConfig) draw it, and the search's results (MusicSearchResults) hold it.
 */
package unnamed

class HitEntry(@JvmField val storage: CueRecord, @JvmField val media: MediaEntry, @JvmField val tag: String?) : MusicEntry {
    /** The hit's id, unique over libraries: the storage key, the media's kind and its id. */
    fun id(): String = storage.id + ":" + media.javaClass.simpleName + ":" + media.id

    override fun getId(): String = id()
}

/** An album as a search hit's media. */
class AlbumEntry(@JvmField val album: MusicAlbum) : MediaEntry {
    override fun getSource(): Any? = null

    override fun getId(): Long = album.albumId

    override fun getTitle(): String = album.title
}

/** An artist as a search hit's media; the row shows info.name under the title. */
class ArtistEntry(@JvmField val info: ArtistInfo) : MediaEntry {
    override fun getSource(): Any? = null

    override fun getId(): Long = info.id.toLongOrNull() ?: 0L

    override fun getTitle(): String = info.name
}
