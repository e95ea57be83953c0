/*
 * MusicLibraryRepository.fetchAlbumTracks's name for the album whose tracks it loads (the
 * album screen's MusicAlbum, read for its albumId).
 */
package unnamed

typealias FlowItem = MusicAlbum
