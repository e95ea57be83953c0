/*
 * An artist page's state (ArtistAlbumsLoader.loadAlbums): the music library the artist is in
 * (storage), the artist, how far the load is, and the artist's albums once loaded.
 */
package unnamed

data class ArtistAlbumsState(
    val storage: CueRecord,
    val artist: ArtistInfo,
    val status: LoadStatus = LoadStatus.Loading,
    val albums: List<MusicAlbum> = emptyList(),
)
