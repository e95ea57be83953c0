/*
 * The outcome of a call to a media server's API: ApiSuccess with the parsed JSON body,
 * ApiUnauthorized for a 401 (the server's token is no longer good), or ApiError with the
 * error body and status for anything else (code 0 when the request never got an answer).
 */
package unnamed

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

sealed interface ApiResult

class ApiSuccess(@JvmField val body: JsonElement) : ApiResult {
    /** ResumableTask's name for the body (kind 7 reads the track list out of it). */
    @JvmField val data: JsonElement = body
    /** AttributeResolverAction's name for the body it converts. */
    @JvmField val key: JsonElement = body
}

/** RadioStarter's name for a success's body. */
val ApiSuccess.value: JsonElement
    get() = body

object ApiUnauthorized : ApiResult

class ApiError(@JvmField val body: String?, @JvmField val code: Int) : ApiResult {
    /**
     * The server's explanation: "detail" (the error body's key where the first commit reads one:
     * parseLoginResponse, SpoilerClient), else "message" or "error", of a JSON error body; else null.
     */
    val message: String?
        get() = try {
            val json = body?.let { Json.parseToJsonElement(it) } as? JsonObject
            json?.let { JsonUtils.getString(it, "detail") ?: JsonUtils.getString(it, "message") ?: JsonUtils.getString(it, "error") }
        } catch (e: IllegalArgumentException) {
            null
        }

    override fun toString(): String = "ApiError(code=$code, body=$body)"
}
