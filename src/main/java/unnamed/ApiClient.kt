/*
 * Calls a media server's JSON API: each request is signed for its server by
 * SpoilerRepository.createRequest (Bearer token, spoiler header), sent on the IO dispatcher and
 * answered as ApiSuccess (parsed JSON body), ApiUnauthorized (401: the server's stored entry,
 * if it still holds the refused token, is dropped so the next lookup fetches a fresh token) or
 * ApiError (any other status, or code 0 when there was no answer; a 403 drops the stored entry
 * too, and keeps its body, which may name the reason, such as the stream limit). A timeout in
 * seconds, when given, bounds the whole call.
 */
package unnamed

import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement

/** RadioStarter's name for the client it casts to and posts through (HttpTimeouts.post). */
typealias HttpTimeouts = ApiClient

class ApiClient(val httpClient: HttpClient, val servers: SpoilerRepository) {

    companion object {
        /** POSTs body as JSON to path on server through client; a success comes back as ApiSuccess. */
        suspend fun post(client: ApiClient, server: ServerInfo, path: String, body: JsonElement): ApiResult =
            client.postJson(server, path, body)

        /** post as PlaylistItemsCoroutine calls it: the caller is the continuation; COROUTINE_SUSPENDED or the result. */
        @Suppress("UNCHECKED_CAST")
        fun d(client: ApiClient, server: ServerInfo?, path: String, body: JsonElement, continuation: Continuation<*>): Any? =
            suspend { post(client, server!!, path, body) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<ApiResult>)
    }

    /** What a POST that must tell failures apart gives back: the JSON body, or the error. */
    class ApiResponse(@JvmField val body: JsonElement?, @JvmField val error: ApiError)

    suspend fun get(server: ServerInfo, path: String, timeoutSeconds: Long? = null): ApiResult =
        send(server, path, null, timeoutSeconds)

    /** GET with an optional timeout; the search warm-up passes 1 second. */
    suspend fun request(server: ServerInfo, path: String, timeoutSeconds: Long? = null): ApiResult =
        send(server, path, null, timeoutSeconds)

    suspend fun postJson(server: ServerInfo, path: String, body: JsonElement): ApiResult =
        send(server, path, body, null)

    suspend fun post(server: ServerInfo, path: String, body: JsonElement, timeoutSeconds: Long? = null): ApiResponse =
        when (val result = send(server, path, body, timeoutSeconds)) {
            is ApiSuccess -> ApiResponse(result.body, ApiError(null, 200))
            is ApiError -> ApiResponse(null, result)
            ApiUnauthorized -> ApiResponse(null, ApiError(null, 401))
        }

    /**
     * Whether the server under key is ready again after its stale token (code) was dropped: waits
     * for a lookup of that key in flight, then it is ready when no server is kept under the key
     * (the next lookup fetches one) or the kept one has another token. Callers bound the wait.
     */
    suspend fun isReady(key: String, code: String): Boolean {
        val entry = servers.pendingRequests[key]?.await() ?: servers.cache[key]
        return entry == null || entry.server.token != code
    }

    private suspend fun send(server: ServerInfo, path: String, body: JsonElement?, timeoutSeconds: Long?): ApiResult =
        withContext(Dispatchers.IO) {
            val builder = SpoilerRepository.createRequest(server, path).newBuilder()
            if (body != null) {
                builder.method("POST", RequestBodies.create(body.toString(), JsonMedia.MEDIA_TYPE_JSON))
            }
            val call = HttpCall(httpClient, HttpRequest(builder), false)
            if (timeoutSeconds != null && timeoutSeconds > 0) {
                call.timeout.timeout(timeoutSeconds, TimeUnit.SECONDS)
            }
            try {
                call.execute().use { response ->
                    val text = response.body?.string()
                    when {
                        response.code == 401 || response.code == 403 -> {
                            // Only the entry holding this request's token is dropped, so a token
                            // fetched meanwhile survives a late refusal (as LyricsRepository's
                            // ticket failure keeps a replaced session).
                            if (servers.cache[server.key]?.server?.token == server.token) servers.removeCached(server.key)
                            if (response.code == 401) ApiUnauthorized else ApiError(text, 403)
                        }
                        !response.successful -> ApiError(text, response.code)
                        else -> try {
                            ApiSuccess(Json.parseToJsonElement(if (text.isNullOrBlank()) "{}" else text))
                        } catch (e: IllegalArgumentException) {
                            // A success whose body is not JSON counts as a failed call.
                            ApiError(text, response.code)
                        }
                    }
                }
            } catch (e: IOException) {
                ApiError(null, 0)
            }
        }

    /**
     * The library-section fetch SuspendingPlayerCall re-enters (storage config, saved-only flag,
     * query, transform). Its body is not in the first commit, so it completes at once with nothing.
     */
    @Suppress("UNUSED_PARAMETER")
    suspend fun fetchLibrarySection(storage: CueRecord?, showOnlySaved: Boolean, query: String?, transform: Transform2?): Any? = null
}
