/*
 * Adds one track to a playlist (FavoriteSongManager.sendTrack hands it to MediaPlayerHolder.execute,
 * which runs it against the main server): POST music-playlists/{listId}/items with the body
 * PlaylistItemsCoroutine sends, kind "track", the track's metadata_item_id and its library's
 * library_view_id, plus source_server_id and source_track_ids when the library comes from another
 * server. True when the server stored it.
 */
package unnamed

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive

class FavoriteWriteTask(
    private val player: MediaPlayerHolder,
    private val listId: Long,
    private val cue: CueRecord,
    private val trackId: Long,
    // The compiled lambda's completion; callers pass null.
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (ServerInfo) -> Boolean {
    override suspend fun invoke(server: ServerInfo): Boolean {
        val body = JsonBuilder()
        body.put(JsonPrimitive("track"), "kind")
        body.put("metadata_item_id", trackId)
        body.put("library_view_id", cue.libraryId)
        // A main-server library has no source server; others name theirs, as PlaylistItemsCoroutine does.
        val sourceServer = if (cue.isMain()) null else cue.serverId.toLongOrNull()
        if (sourceServer != null) {
            body.put("source_server_id", sourceServer)
            body.put(JsonArray(listOf(JsonPrimitive(trackId))), "source_track_ids")
        }
        return (player.client as ApiClient).postJson(server, "music-playlists/$listId/items", body.build()) is ApiSuccess
    }
}
