// The account PIN calls of the media server: POST users/me/pin/verify, PUT and DELETE
// users/me/pin, each carrying one PIN and signed with the session token. A refused call throws
// PinException with the message TvUtils.buildPinErrorMessage builds; network errors throw IOException.
// Whether the account has a PIN is kept in the session preferences under "<username>|has_pin".
package unnamed

import java.io.IOException
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

class PinApi(
    private val httpClient: HttpClient,
    /** The API base, ending in "/" (paths are relative to it). */
    private val baseUrl: String,
    private val sessionStore: PreferenceStore,
) {
    /**
     * Sends pin to path with method. isNewPin marks the PIN being set (PUT), sent as "new_pin";
     * the current PIN (verify, remove) goes as "pin". actionKey (확인, 지우기, 만들기) names the
     * action in the error message.
     */
    @Throws(IOException::class)
    fun request(method: String, path: String, pin: String, isNewPin: Boolean, actionKey: String) {
        val body = JsonObject(mapOf((if (isNewPin) "new_pin" else "pin") to JsonPrimitive(pin))).toString()
        val builder = HttpRequestBuilder(10.toByte())
        builder.url(baseUrl + path)
        sessionStore.read()?.let { builder.header("Authorization", "Bearer $it") }
        builder.method(method, RequestBodies.create(body, HttpClient.JSON_TYPE))
        HttpCall(httpClient, HttpRequest(builder), false).execute().use { response ->
            // A PIN set (PUT) or removed (DELETE) is noted for the account, so the PIN rows of a
            // later start know whether it has one (PinState's hasPin); so is a 404 to a check or a
            // removal: the account has none (removed elsewhere).
            when {
                response.successful && method != "POST" -> noteHasPin(method == "PUT")
                response.code == 404 && method != "PUT" -> noteHasPin(false)
            }
            if (!response.successful) {
                throw PinException(buildPinErrorMessage(response.code, method, actionKey))
            }
        }
    }

    /** Whether the signed-in account has a PIN, as the last PIN call noted (none noted: no). */
    fun hasPin(): Boolean = sessionStore.prefs.getBoolean(hasPinKey(), false)

    private fun noteHasPin(hasPin: Boolean) {
        sessionStore.prefs.edit().putBoolean(hasPinKey(), hasPin).apply()
    }

    private fun hasPinKey() = sessionStore.currentUserId() + "|has_pin"
}
