/*
 * The 찜 shelf's calls on its repository's api (ComposeTrackState: repository.api, the
 * SpoilerRepository that resolves each library's server): loadEntries lists the entries saved on a
 * group's server (GET auth/talbenex/video/favorites), resolve saves one (PUT, AccessGranted when
 * the server took it, AccessDenied otherwise) and check removes one (DELETE
 * auth/talbenex/video/favorites/{kind}:{parent}:{id}, true when confirmed). The repository's api
 * field is untyped, so these are written on Any? and cast it back.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/** The server key a library is reached under: "spoiler:<server>", "main" or "peer:<server>:<library>". */
private fun CueRecord.favoritesServerKey(): String = when {
    isSpoiler -> "spoiler:$serverId"
    isMain() -> "main"
    else -> "peer:$serverId:$libraryId"
}

private suspend fun SpoilerRepository.favoritesServer(library: CueRecord, group: List<CueRecord>): ServerInfo? =
    getServer(library.favoritesServerKey(), group, false)

/** Runs one request on the IO dispatcher: the HTTP code (0 for a network failure) and the body text. */
private suspend fun SpoilerRepository.favoritesCall(server: ServerInfo, path: String, method: String, body: JsonObject?): Pair<Int, String?> =
    withContext(Dispatchers.IO) {
        try {
            val builder = SpoilerRepository.createRequest(server, path).newBuilder()
            when {
                body != null -> builder.method(method, RequestBodies.fromString(body.toString(), HttpClient.JSON_TYPE))
                method != "GET" -> builder.method(method, RequestBodies.EMPTY)
            }
            HttpCall(api, HttpRequest(builder), false).execute().use {
                it.code to (if (it.successful) it.body.string() else null)
            }
        } catch (e: java.io.IOException) {
            0 to null
        }
    }

/** One saved entry of the list: its kind, id, library (view_id), name, image and subtitle. */
private fun favoriteEntry(json: JsonObject): LinkedEntry? {
    val type = json.string("type") ?: return null
    val kind = ItemKind.entries.firstOrNull { it.key == type } ?: return null
    val id = json.string("id") ?: json.long("id")?.toString() ?: return null
    return LinkedEntry(
        ItemRef(kind, json.long("parent_id"), id),
        json.long("view_id") ?: 0L,
        json.string("name").orEmpty(),
        json.string("image_url"),
        json.string("subtitle").orEmpty(),
        null,
    )
}

/**
 * The entries saved on the server of group (libraries of one server); null when the server cannot
 * be resolved, the request fails or the answer is not a list (an object's "items" or a bare array).
 */
suspend fun Any?.loadEntries(group: List<CueRecord>): List<LinkedEntry>? {
    val repository = this as SpoilerRepository
    val library = group.firstOrNull() ?: return emptyList()
    val server = repository.favoritesServer(library, group) ?: return null
    val (code, text) = repository.favoritesCall(server, "auth/talbenex/video/favorites", "GET", null)
    if (code !in 200..299 || text == null) return null
    val root = try {
        Json.parseToJsonElement(text)
    } catch (e: IllegalArgumentException) {
        return null
    }
    val items = (root as? JsonArray) ?: (root as? JsonObject)?.array("items") ?: return null
    return items.mapNotNull { (it as? JsonObject)?.let(::favoriteEntry) }
}

/** Saves entry on library's server: AccessGranted when the server took it, AccessDenied otherwise. */
suspend fun Any?.resolve(library: CueRecord, entry: LinkedEntry): Any {
    val repository = this as SpoilerRepository
    val server = repository.favoritesServer(library, listOf(library)) ?: return AccessDenied
    val key = entry.key
    val body = JsonObject(mapOf(
        "type" to JsonPrimitive(key.kind.key),
        "parent_id" to JsonPrimitive(library.localLibraryId),
        "id" to JsonPrimitive(key.id),
        "view_id" to JsonPrimitive(entry.mediaId),
        "name" to JsonPrimitive(entry.name),
        "image_url" to JsonPrimitive(entry.imagePath),
        "subtitle" to JsonPrimitive(entry.subtitle),
    ))
    val (code, _) = repository.favoritesCall(server, "auth/talbenex/video/favorites", "PUT", body)
    return if (code in 200..299) AccessGranted else AccessDenied
}

/** Removes the entry saved under key on library's server; true when the server confirmed it. */
suspend fun Any?.check(library: CueRecord, key: EntryKey): Boolean {
    val repository = this as SpoilerRepository
    val server = repository.favoritesServer(library, listOf(library)) ?: return false
    val path = "auth/talbenex/video/favorites/" +
        java.net.URLEncoder.encode(key.kind.key + ":" + library.localLibraryId + ":" + key.id, "UTF-8")
    return repository.favoritesCall(server, path, "DELETE", null).first in 200..299
}
