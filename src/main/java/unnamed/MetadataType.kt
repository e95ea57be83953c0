/*
 * What a music search asks a library for (the server's metadata_type): artists, tracks or
 * albums. code goes into the search request; metadataType is the same number as the results'
 * "metadata_type" field carries it, so only rows of the asked kind are kept. The order matters:
 * the result parser builds an artist, track or album item by ordinal. The numbers follow the
 * usual media-server convention (artist 8, album 9, track 10); the first commit does not show them.
 */
package unnamed

enum class MetadataType(@JvmField val code: Int) {
    Artist(8),
    Track(10),
    Album(9);

    val metadataType: Long get() = code.toLong()
}
