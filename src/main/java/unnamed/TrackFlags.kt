/*
 * The favourite songs snapshot FavoriteSongManager keeps for one user (it names it
 * ObservableState): the playlists found, the favourites playlist and its items. The favourite
 * button reads favorites and loading; FavoriteToggler reads list, loading and recent.
 */
package unnamed

data class TrackFlags(
    /** The user the snapshot belongs to; a different user starts a fresh snapshot. */
    @JvmField val userId: String? = null,
    /** True once a sync has stored its result (the button is enabled only then). */
    @JvmField val loading: Boolean = false,
    /** Every playlist of the user, the favourites playlist included. */
    @JvmField val playlists: List<*> = emptyList<Any?>(),
    /** The favourites playlist, or null while none exists. */
    @JvmField val list: PlaylistInfo? = null,
    /** The favourites playlist's items, each a Pair of the track's TrackId and its item id there. */
    @JvmField val items: List<*> = emptyList<Any?>(),
) {
    // The manager calls the compiled defaults constructor: the mask's bit 0 is clear when userId is given.
    constructor(userId: String?, @Suppress("UNUSED_PARAMETER") defaultsMask: Int) : this(userId)

    /** Each favourite track and its item id in the favourites playlist (the id removal needs). */
    @JvmField val favorites: Map<TrackId, Long> =
        items.filterIsInstance<Pair<*, *>>().associate { (track, itemId) -> track as TrackId to itemId as Long }

    /** FavoriteToggler's name for favorites. */
    val recent: Map<TrackId, Long> get() = favorites
}
