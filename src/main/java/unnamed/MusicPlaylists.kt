/*
 * The music side of MediaPlayerHolder (a kind 1 music loader: primary the SpoilerRepository that
 * resolves servers, secondary the ApiClient): the user's playlists on the main server, as the
 * favourite songs ("❤️ 내 애창곡") and add-to-playlist features use them. execute runs a write
 * (PlaylistItemsCoroutine) against the main server; fetchPlaylists lists the playlists, fetchPlaylistItems
 * one playlist's items, fetchPlaylistByName finds a playlist by its name, addFavorite creates a
 * playlist and removeFavorite takes one item out of a playlist. Every failure gives null or false.
 * The first commit shows only POST music-playlists/{id}/items; the list (GET music-playlists),
 * items (GET music-playlists/{id}/items), create (POST music-playlists {name}) and remove (DELETE
 * music-playlists/{id}/items/{itemId}) requests are worked out from it.
 */
@file:JvmName("MusicPlaylists")

package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

private val MediaPlayerHolder.servers: SpoilerRepository get() = primary as SpoilerRepository

// The loader's ApiClient (MediaPlayerHolder.getClient hands the same object out untyped).
private val MediaPlayerHolder.api: ApiClient get() = secondary as ApiClient

/** The main server, where the user's playlists live; null when it cannot be resolved. */
private suspend fun MediaPlayerHolder.mainServer(): ServerInfo? =
    servers.getServer("main", emptyList<CueRecord>(), false)

/** The array a list reply holds: the reply itself, or its "items" (as album pages carry them). */
private fun itemsOf(body: JsonElement): List<JsonObject> =
    ((body as? JsonArray) ?: (body as? JsonObject)?.let { JsonUtils.optArray(it, "items") } ?: JsonArray(emptyList()))
        .filterIsInstance<JsonObject>()

private suspend fun MediaPlayerHolder.loadPlaylists(): List<PlaylistInfo>? {
    val server = mainServer() ?: return null
    val reply = api.get(server, "music-playlists") as? ApiSuccess ?: return null
    return itemsOf(reply.body).mapNotNull { item ->
        val id = JsonUtils.getLong(item, "id") ?: return@mapNotNull null
        val name = JsonUtils.getString(item, "name") ?: return@mapNotNull null
        PlaylistInfo(id, name)
    }
}

/**
 * One playlist's items as FavoriteSongManager keeps them: a Pair of the track's TrackId and the
 * item's id in the playlist. An item names its track as the add request does (metadata_item_id,
 * library_view_id); the view key is that of the music library view with that id (the loader's
 * prefetch task lists them, as TrackListUtilsKt.parseTrack matches them), so it is the key the
 * player's items carry (musicView). An item of no known view is left out.
 */
private suspend fun MediaPlayerHolder.loadPlaylistItems(playlistId: Long): List<Pair<TrackId, Long>>? {
    val server = mainServer() ?: return null
    val reply = api.get(server, "music-playlists/$playlistId/items") as? ApiSuccess ?: return null
    @Suppress("UNCHECKED_CAST")
    val views = ((tertiary as suspend () -> Any?).invoke() as? List<*>).orEmpty().filterIsInstance<CueRecord>()
    return itemsOf(reply.body).mapNotNull { item ->
        val itemId = JsonUtils.getLong(item, "id") ?: return@mapNotNull null
        val trackId = JsonUtils.getLong(item, "metadata_item_id") ?: return@mapNotNull null
        val viewId = JsonUtils.getLong(item, "library_view_id") ?: return@mapNotNull null
        // A shared library is named with its server too (source_server_id, as PlaylistItemsCoroutine adds it).
        val serverId = JsonUtils.getLong(item, "source_server_id")?.toString()
        val view = views.firstOrNull { it.names(viewId, serverId) } ?: return@mapNotNull null
        TrackId(trackId, view.id) to itemId
    }
}

private suspend fun MediaPlayerHolder.runWrite(task: PlaylistItemsCoroutine): Boolean {
    val server = mainServer() ?: return false
    return suspendCoroutineUninterceptedOrReturn<Any?> { task.invoke(server, it) } is ApiSuccess
}

/** PlaylistItemsCoroutine's names for the loader's API client and a library view's ids. */
val MediaPlayerHolder.d: Any? get() = secondary
val CueRecord.d: Long get() = libraryId
/** The view's own server when it is not the main one (the add request names it as source_server_id). */
val CueRecord.e: Number? get() = if (isMain()) null else serverId.toLongOrNull()
/** Whether an item's library_view_id and source_server_id (absent, as e is, for a view of the main server) name this view. */
fun CueRecord.names(viewId: Long?, serverId: String?): Boolean = libraryId == viewId && e?.toString() == serverId

/** FavoriteSongManager.sendTrack: runs the write; completion gets true when it was stored. */
@Suppress("UNCHECKED_CAST")
fun MediaPlayerHolder.execute(task: PlaylistItemsCoroutine, continuation: Continuation<*>): Any? =
    suspend { runWrite(task) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Boolean>)

/** FavoriteSongManager.syncFavorites, label 1: the user's playlists, or null on failure. */
@Suppress("UNCHECKED_CAST")
fun MediaPlayerHolder.fetchPlaylists(continuation: Continuation<*>): Any? =
    suspend { loadPlaylists() }.startCoroutineUninterceptedOrReturn(continuation as Continuation<List<PlaylistInfo>?>)

/** FavoriteSongManager.syncFavorites, label 2: the playlist's items, or null on failure. */
@Suppress("UNCHECKED_CAST")
fun MediaPlayerHolder.fetchPlaylistItems(playlistId: Long, continuation: Continuation<*>): Any? =
    suspend { loadPlaylistItems(playlistId) }
        .startCoroutineUninterceptedOrReturn(continuation as Continuation<List<Pair<TrackId, Long>>?>)

/** ChapterNotifier: the playlist named name (the smallest id when several share it), or null. */
suspend fun MediaPlayerHolder.fetchPlaylistByName(name: String): PlaylistInfo? =
    loadPlaylists()?.filter { it.name == name }?.minByOrNull { it.id }

/** FavoriteToggler: creates the playlist named name; null when the server refuses. */
suspend fun MediaPlayerHolder.addFavorite(name: String): PlaylistInfo? {
    val server = mainServer() ?: return null
    val body = JsonObject(mapOf("name" to JsonPrimitive(name)))
    val reply = api.postJson(server, "music-playlists", body) as? ApiSuccess ?: return null
    val created = reply.body as? JsonObject ?: return null
    val id = JsonUtils.getLong(created, "id") ?: return null
    return PlaylistInfo(id, JsonUtils.getString(created, "name") ?: name)
}

/** FavoriteToggler: takes item itemId out of playlist playlistId; true when the server confirmed it. */
suspend fun MediaPlayerHolder.removeFavorite(playlistId: Long, itemId: Long): Boolean {
    val server = mainServer() ?: return false
    val httpClient = api.httpClient
    return withContext(Dispatchers.IO) {
        try {
            val builder = SpoilerRepository.createRequest(server, "music-playlists/$playlistId/items/$itemId").newBuilder()
            builder.method("DELETE", RequestBodies.EMPTY)
            HttpCall(httpClient, HttpRequest(builder), false).execute().use { it.successful }
        } catch (e: java.io.IOException) {
            false
        }
    }
}
