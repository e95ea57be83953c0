/*
 * The 찜 (favourites) calls on the main server over the app's HTTP client: a save is a PUT of
 * auth/talbenex/video/favorites with the entry as JSON, a remove a DELETE of
 * auth/talbenex/video/favorites/{key}. RefreshTask's save answers a LoadResult (done, the
 * per-kind limit of 500 reached (409), not found (404), failed); the shelf's a FavoriteResult.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * How a saved-item change ended (LoadResult's Done, Full, Missing, Failed, as ResumableTask kind 9
 * maps them); RefreshTask picks its message by this place (1: the limit, 2: not found).
 */
val LoadResult.ordinal: Int
    get() = when (this) {
        LoadResult.Done -> 0
        LoadResult.Full -> 1
        LoadResult.Missing -> 2
        else -> 3
    }

/** A saved item's key as one path segment: kind, library view, source server (or "main") and item. */
private fun Query.pathKey(): String = "${kind.toString().lowercase()}:$viewId:${refId ?: "main"}:$itemId"

class FavoriteApi(private val holder: ApiClientHolder, private val servers: SpoilerRepository) {
    private suspend fun mainServer(): ServerInfo? = servers.getServer("main", emptyList<CueRecord>(), false)

    /** PUT auth/talbenex/video/favorites with body, as SuspendAction kind 8: the HTTP code (0 for a network failure) and the error text. */
    private suspend fun put(body: JsonObject): Pair<Int, String?> {
        val server = mainServer() ?: return 0 to null
        return withContext(Dispatchers.IO) {
            try {
                val builder = SpoilerRepository.createRequest(server, "auth/talbenex/video/favorites").newBuilder()
                builder.method("PUT", RequestBodies.fromString(body.toString(), HttpClient.JSON_TYPE))
                HttpCall(holder.client as HttpClient, HttpRequest(builder), false).execute().use {
                    it.code to (if (it.successful) null else HttpClient.readError(it))
                }
            } catch (e: java.io.IOException) {
                0 to null
            }
        }
    }

    /** DELETE auth/talbenex/video/favorites/{key}, as SuspendAction kind 7: true when the server confirmed it. */
    private suspend fun delete(key: String): Boolean {
        val server = mainServer() ?: return false
        val path = "auth/talbenex/video/favorites/" + java.net.URLEncoder.encode(key, "UTF-8")
        return withContext(Dispatchers.IO) {
            try {
                val builder = SpoilerRepository.createRequest(server, path).newBuilder()
                builder.method("DELETE", RequestBodies.EMPTY)
                HttpCall(holder.client as HttpClient, HttpRequest(builder), false).execute().use { it.successful }
            } catch (e: java.io.IOException) {
                false
            }
        }
    }

    /** Saves the request's entry (RefreshTask). */
    suspend fun loadPage(request: RequestData): LoadResult {
        val key = request.key
        val body = JsonObject(mapOf(
            "type" to JsonPrimitive(key.kind.toString().lowercase()),
            "library_view_id" to JsonPrimitive(key.viewId),
            "source_server_id" to JsonPrimitive(key.refId),
            "item_id" to JsonPrimitive(key.itemId),
            "name" to JsonPrimitive(request.title),
            "subtitle" to JsonPrimitive(request.subtitle),
            "image_url" to JsonPrimitive(request.thumb),
        ))
        return when (put(body).first) {
            in 200..299 -> LoadResult.Done
            409 -> LoadResult.Full
            404, 403 -> LoadResult.Missing
            else -> LoadResult.Failed
        }
    }

    /** Removes the entry saved under key (RefreshTask). */
    suspend fun fetch(key: Query): Boolean = delete(key.pathKey())

    /** Saves a person or title from the shelf or a cast list. */
    suspend fun save(request: FavoriteRequest): FavoriteResult {
        val t = request.target
        val body = JsonObject(mapOf(
            "type" to JsonPrimitive(t.type.name.lowercase()),
            "parent_id" to JsonPrimitive(t.parentId?.toString()),
            "id" to JsonPrimitive(t.id?.toString()),
            "view_id" to JsonPrimitive(request.viewId?.toString()),
            "name" to JsonPrimitive(request.name),
            "image_url" to JsonPrimitive(request.imageUrl),
            "subtitle" to JsonPrimitive(request.subtitle),
        ))
        val (code, error) = put(body)
        return when {
            code in 200..299 -> FavoriteSuccess
            !error.isNullOrBlank() -> FavoriteError(error)
            else -> FavoriteFailure
        }
    }

    /** Removes a saved person or title; the key is "{type}:{parent id}:{id}". */
    suspend fun remove(target: FavoriteTarget): FavoriteResult =
        if (delete(target.type.name.lowercase() + ":" + target.parentId + ":" + target.id)) FavoriteSuccess else FavoriteFailure
}
