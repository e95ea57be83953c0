/*
 * One page of a music library's albums (MusicParser.page, MusicLibraryRepository.open): the albums
 * read from the page's "items" and the offset of the next page, null on the last one.
 */
package unnamed

data class AlbumPage(@JvmField val albums: List<Any?>, @JvmField val nextOffset: Long?)
