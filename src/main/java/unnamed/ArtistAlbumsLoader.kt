/*
 * Loads an artist's albums or an album's tracks from the repository and returns a copy of the
 * given state. The copy has status Ready with the derived data, or Failed when the repository
 * returns null. isRefresh is passed unchanged to every repository call.
 */
package unnamed

class ArtistAlbumsLoader(
    private val repository: MusicLibraryRepository,
    private val isRefresh: Boolean
) {

    suspend fun loadAlbums(holder: ArtistAlbumsState): ArtistAlbumsState {
        val artist = holder.artist
        // The request path is built from the artist id, so it is always scoped to that one artist.
        val albums = repository.loadLibrary(holder.storage, isRefresh, "artists/${artist.id}/albums", MusicParser::albums)
            ?: return holder.copy(status = LoadStatus.Failed)
        // Each album is tagged with the artist it was loaded for.
        return holder.copy(
            status = LoadStatus.Ready,
            albums = albums.map { album ->
                MusicAlbum(album.albumId, album.title, album.sortTitle, album.year, album.thumbUrl, artist.id.toLongOrNull(), artist.name)
            }
        )
    }

    suspend fun loadAlbumsWithTracks(holder: AlbumTracksState): AlbumTracksState {
        val tracks = repository.fetchAlbumTracks(holder.storage, isRefresh, holder.album)
            ?: return holder.copy(status = LoadStatus.Failed)
        // Tracks without a valid disc number are put on disc 1.
        val discs = tracks
            .groupBy { track -> track.discNumber?.takeIf { it >= 1L } ?: 1L }
            .map { (number, discTracks) -> AlbumDisc(number, discTracks) }
        return holder.copy(
            status = LoadStatus.Ready,
            discs = discs,
            trackCount = tracks.size,
            totalDuration = tracks.sumOf { it.durationSec ?: 0.0 },
            hasLyrics = tracks.any { it.lyrics != null }
        )
    }
}
