/*
 * Identifies one music track for favourites: the track's id and the key of the library view it
 * was played from. Equal ids compare and hash as equal, so favourite sets can hold them.
 */
package unnamed

data class TrackId(
    /** The track's id on its server. */
    @JvmField val trackId: Long,
    /** The key (CueRecord.id) of the library the track belongs to. */
    @JvmField val viewKey: String,
) {
    /** A track whose id comes as text (a search hit's TrackInfo.id). */
    constructor(trackId: String, viewKey: String) : this(trackId.toLong(), viewKey)
}
