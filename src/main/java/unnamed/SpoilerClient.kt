/*
 * Talks to a spoiler service over HTTP with OkHttp: it lists servers, gets a per-server token and
 * unlock value, and turns each server's library list into CueRecord entries. executeRequest is the
 * shared helper that turns any failure into null, while requestUnlockToken throws SpoilerException
 * built from the error body. loadServerEntry chains these calls in order: token request, unlock,
 * then a library fetch signed by addAuthHeaders. pollTokenRefresh keeps the token alive for a
 * bounded time and then hands off to launchPendingUpdates, which clears all session state and
 * re-runs library updates for the saved server list.
 */
package unnamed

import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class SpoilerClient(
    @JvmField val httpClient: OkHttpClient,
    @JvmField val tokenStore: SpoilerRepository,
    @JvmField val stateHolder: PageRepository,
    @JvmField val scope: AppCoroutineScope,
) : SyncClient {
    companion object {
        @JvmField
        val JSON_MEDIA_TYPE: MediaType? = "application/json".toMediaTypeOrNull()

        @JvmField
        val EMPTY_BODY: RequestBody = ByteArray(0).toRequestBody()
    }

    val callFactory = ListUtils(httpClient, 5)
    /**
     * Only this class writes loadingState; others read loadingFlow, and clearSession always resets
     * it to false.
     */
    @JvmField val loadingState = MutableStateFlow(false)
    val loadingFlow: StateFlow<Boolean> = loadingState.asStateFlow()

    @JvmField var refreshing = false
    /**
     * clearSession cancels refreshJob and empties pendingLibraries; pendingLibraries holds the
     * unlocked servers that launchPendingUpdates passes to updateLibraries.
     */
    @JvmField var refreshJob: Job? = null
    @JvmField var pendingLibraries: List<ServerInfo> = emptyList()

    /**
     * Blocking call: a network error, non-2xx status, unparseable body or missing "servers" key
     * all yield an empty list, and entries that are not JSON objects are dropped.
     */
    fun fetchServers(): ArrayList<JsonObject> {
        val element = executeRequest(
            Request.Builder().apply {
                url("https://spoiler.example/spoiler/client/servers")
                get()
            }.build()
        )
        val servers = (element as? JsonObject)?.array("servers") ?: emptyList()
        val result = ArrayList<JsonObject>()
        for (item in servers) {
            if (item is JsonObject) result.add(item)
        }
        return result
    }

    @Throws(SpoilerException::class)
    fun requestUnlockToken(server: String, token: String?, pin: String): String {
        val body: Map<String, JsonElement> = mapOf(
            "pin" to JsonPrimitive(pin),
        )
        val json = JsonObject(body).toString().toRequestBody(JSON_MEDIA_TYPE)
        val req = Request.Builder().apply {
            url("${server}spoiler/client/unlock")
            method("POST", json)
            if (token != null) header("Authorization", "Bearer $token")
        }.build()

        val resp = httpClient.newCall(req).execute()
        val code = resp.code
        resp.use {
            val str = resp.body!!.string()
            // A body that is not JSON becomes null so the error path can still report the status
            // code.
            val element = try {
                Json.parseToJsonElement(str)
            } catch (e: SerializationException) {
                null
            }
            if (!resp.isSuccessful) {
                val errorCode = (element as? JsonObject)?.obj("detail")?.string("code")
                throw UiUtils.errorFromCode(errorCode, code)
            }
            return (element as? JsonObject)?.string("token")
                ?: throw SpoilerException(code, false)
        }
    }

    /**
     * Returns null for IOException, non-2xx status or non-JSON body alike, so callers cannot tell
     * these cases apart; use closes the response in every case.
     */
    fun executeRequest(request: Request): JsonElement? {
        return try {
            httpClient.newCall(request).execute().use { resp ->
                if (!resp.isSuccessful) return null
                val str = resp.body!!.string()
                try {
                    Json.parseToJsonElement(str)
                } catch (e: SerializationException) {
                    null
                }
            }
        } catch (e: IOException) {
            null
        }
    }

    suspend fun updateLibraries(server: ServerInfo) {
        // Locks the server again: ResumableTask kind 15 posts spoiler/client/lock for it.
        BuildersUtils.withContext(Dispatchers.IO, ResumableTask(listOf(server), this, null, 15.toByte()))
    }

    /**
     * Only entries whose type is "tv" or "movie" and that have a numeric id become records. For
     * example, s = "12" and id 42 give key "spoiler/12/42" and tmdbId 42. spoilerBaseUrl is set
     * only when l is non-null, and a missing name falls back to a fixed title.
     */
    fun fetchLibraries(eo: ServerInfo, l: Long?, s: String): ArrayList<CueRecord> {
        val b = eo.baseUrl
        val element = executeRequest(
            Request.Builder().apply {
                url("${b}spoiler/client/libraries")
                get()
                addAuthHeaders(eo)
            }.build()
        )
        val libraries = (element as? JsonObject)?.array("libraries") ?: emptyList()
        val objects = ArrayList<JsonObject>()
        for (item in libraries) {
            if (item is JsonObject) objects.add(item)
        }
        return objects.mapNotNullTo(ArrayList<CueRecord>()) { ng ->
            val ty = ng.string("type")
                ?.takeIf { it == "tv" || it == "movie" }
                ?: return@mapNotNullTo null
            val id = ng.long("id") ?: return@mapNotNullTo null
            CueRecord(
                key = "spoiler/$s/$id",
                title = ng.string("name") ?: "인강",
                type = ty,
                tmdbId = id,
                localLibraryId = l,
                spoilerClientSecret = s,
                spoilerBaseUrl = if (l == null) null else b,
                null,
            )
        }
    }

    /**
     * Trace: 11 waits of 600,000 ms, each followed by a refresh, leave 540,000 ms; the last wait
     * brings ms to 0 with no refresh. Then pending updates run.
     */
    suspend fun pollTokenRefresh() {
        // Checks the session every ten minutes for at most 119 minutes.
        var ms = 7_140_000L
        while (ms > 0) {
            val delayMs = minOf(600_000L, ms)
            delay(delayMs)
            ms -= delayMs
            if (ms > 0) {
                val ok = withContext(Dispatchers.IO) { tokenStore.refreshToken() }
                // One failed refresh ends polling at once and still launches the pending updates.
                if (!ok) {
                    launchPendingUpdates()
                    return
                }
            }
        }
        launchPendingUpdates()
    }

    @Throws(SpoilerException::class)
    fun loadServerEntry(ng: JsonObject, s: String): Pair<ServerInfo, ArrayList<CueRecord>>? {
        val k = ng.string("server_id").orEmpty()
        val str = Transform2.normalizeUrl(ng.string("base_url"))

        val j = if (k.isNotEmpty()) {
            executeRequest(
                Request.Builder().apply {
                    url("https://spoiler.example/spoiler/client/servers/$k/token")
                    method("POST", EMPTY_BODY)
                }.build()
            ) as? JsonObject
        } else {
            null
        }

        val str2 = j?.string("token")

        if (str == null || str2 == null) {
            android.util.Log.w("SpoilerClient", "node $k")
            return null
        }

        // ServerInfo(key, baseUrl, token, libraries, spoiler unlock value).
        val eo = ServerInfo(
            "spoiler:$k",
            str,
            str2,
            emptyList(),
            requestUnlockToken(str, str2, s),
        )
        return Pair(eo, fetchLibraries(eo, k.toLongOrNull(), k))
    }

    /**
     * A header is added only for a non-null field, so a ServerInfo without a token or pin sends a
     * bare request.
     */
    fun Request.Builder.addAuthHeaders(eo: ServerInfo) {
        eo.token?.let { header("Authorization", "Bearer $it") }
        eo.spoiler?.let { header("X-Shyni-Spoiler", it) }
    }

    fun launchPendingUpdates() {
        // The list is copied before clearSession empties pendingLibraries; the updates then run
        // one after another in a single coroutine.
        val list = pendingLibraries
        clearSession()
        if (list.isEmpty()) return
        scope.launch { list.forEach { updateLibraries(it) } }
    }

    fun clearSession() {
        refreshJob?.cancel()
        refreshJob = null
        pendingLibraries = emptyList()
        tokenStore.spoilers.clear()
        stateHolder.pages.value = emptyList()
        loadingState.value = false
    }

    /**
     * The spoiler status SyncStateCoroutine shows (run off the main thread): available when the
     * service lists any server (a failed request counts as none), enabled while an unlocked
     * session holds servers to relock.
     */
    fun load(): SyncClient.SpoilerLoadResult {
        val available = fetchServers().isNotEmpty()
        return SyncClient.SpoilerLoadResult(available, pendingLibraries.isNotEmpty())
    }
}
