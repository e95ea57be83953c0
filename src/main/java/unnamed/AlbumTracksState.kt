/*
 * An album page's state (ArtistAlbumsLoader.loadAlbumsWithTracks): the music library the album is
 * in (storage), the album, how far the load is, and once loaded its tracks by disc, their count,
 * their total length in seconds and whether any track has lyrics.
 */
package unnamed

data class AlbumTracksState(
    val storage: CueRecord,
    val album: MusicAlbum,
    val status: LoadStatus = LoadStatus.Loading,
    val discs: List<AlbumDisc> = emptyList(),
    val trackCount: Int = 0,
    val totalDuration: Double = 0.0,
    val hasLyrics: Boolean = false,
)

/** One disc of an album: its number (1 and up) and its tracks in album order. */
data class AlbumDisc(val number: Long, val tracks: List<MusicTrack>)
