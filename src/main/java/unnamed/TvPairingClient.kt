// The TV half of "sign in with the phone": it asks the server for a six-digit link code to show
// (TvUtils.parseLinkCode reads it), and reads the session the claim stored once the phone app
// approved the code.
package unnamed

import java.io.IOException
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

class TvPairingClient(
    private val coordinator: PairingCoordinator,
) {
    /** A fresh link code, or null when the server gave none or could not be reached. */
    fun fetchCode(): LinkCode? {
        val body = JsonObject(
            linkedMapOf(
                "device_name" to JsonPrimitive(coordinator.deviceName),
                "app_name" to JsonPrimitive("tvclient-android"),
            )
        ).toString()
        val builder = HttpRequestBuilder(10.toByte())
        builder.url(START_URL)
        builder.method("POST", RequestBodies.create(body, PairingCoordinator.JSON_MEDIA_TYPE))
        return try {
            HttpCall(coordinator.httpClient, HttpRequest(builder), false).execute().use { response ->
                parseLinkCode(response.body.string(), response.code)
            }
        } catch (_: IOException) {
            null
        }
    }

    /** The session stored by the approved claim. */
    fun session(): PairingSession = PairingSession(coordinator.sessionStore.getUsername(), coordinator.sessionStore.read())

    companion object {
        const val START_URL = "https://media.example/auth/tv-login/pairing/start"
    }
}

/** The signed-in account a pairing ended with; token is null when none was stored. */
data class PairingSession(@JvmField val username: String?, @JvmField val token: String?)

/** The pairing screen while a code is shown: a notice (or null), the code (null while loading). */
data class PairingWaitingState(
    @JvmField val errorMessage: String?,
    @JvmField val code: String?,
    @JvmField val isRefreshing: Boolean,
)

/** Runs one pairing-client call on the dispatcher it is given: 1 reads the session, 2 fetches a code. */
class PairingRepositoryCall(
    private val repository: TvPairingClient,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Any? {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Any? =
        if (kind == 1) repository.session() else repository.fetchCode()
}
