/*
 * The key of one saved music item or chart title (SuspendTask2 kind 5 builds it from an entry's
 * JSON): its kind, the library view it lives in, the source server it came from (null for this
 * server) and the item's id. Saved-item lists compare keys by value (HeartButton's liked test).
 */
package unnamed

data class Query(
    /** The saved kind (Album or Artist); typed loosely until the saved-kind enum is written. */
    @JvmField val kind: Any,
    /** library_view_id, always > 0. */
    @JvmField val viewId: Long,
    /** source_server_id, or null when the item is on this server. */
    @JvmField val refId: Long?,
    /** item_id, always > 0. */
    @JvmField val itemId: Long,
) {
    /** The library the item comes from, as saved rows match cue records by it (viewId). */
    @JvmField val sourceId: Long = viewId
}
