/*
 * The player's episode navigation for a series: the series as an episode playlist (its episodes in
 * order and the one playing now), loaded for the launch request through episodeSource, and the
 * playing episode moved by select when the player switches episodes. PlayerAdController reads the
 * playlist to find the credits marker and the episode that follows. onEpisode is the view model's
 * onEpisodeChanged, for an episode picked from the list.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class SeekHandler(
    @JvmField val scope: CoroutineScope,
    @JvmField val player: androidx.media3.common.Player,
    @JvmField val currentSource: PlaybackContext,
    @JvmField val onEpisode: (Episode) -> Unit,
    @JvmField val currentStream: PlaybackContext,
) {
    /** Where the episodes of a request's season come from; null gives an empty playlist. */
    @JvmField var episodeSource: (suspend (CacheEntryInfo) -> List<Episode>?)? = null

    /** The series now: id is the show id, currentId the playing episode's id. */
    @JvmField var series: Playlist = Playlist("", "", 0)

    /**
     * Loads the playlist of the request's series: the show id (sizeBytes) names it, the requested
     * episode (modifiedAt) is the one playing, and the season's episodes fill it.
     */
    suspend fun load(request: CacheEntryInfo) {
        val playlist = Playlist(request.sizeBytes.toString(), request.displayName.substringBefore(" · "), 0)
        playlist.currentId = request.modifiedAt
        series = playlist
        val episodes = episodeSource?.invoke(request).orEmpty()
        // A select made while the list loaded has moved currentId on; it is kept.
        playlist.episodes = episodes
        playlist.trackCount = episodes.size
    }

    /** Marks episodeId as playing in the series seriesId (ignored for another series). */
    fun select(episodeId: Long, seriesId: String) {
        val playlist = series
        if (playlist.id == seriesId) {
            playlist.currentId = episodeId
        }
    }
}
