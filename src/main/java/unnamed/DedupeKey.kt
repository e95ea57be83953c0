/*
 * What makes two title cards the same title (TmdbMetadataParser.dedupeAndSort): the source server,
 * the library view and the item in it. Compared by value, so a set keeps one card per title.
 */
package unnamed

data class DedupeKey(
    @JvmField val source: String?,
    @JvmField val libraryViewId: Long,
    @JvmField val viewItemId: Long,
)
