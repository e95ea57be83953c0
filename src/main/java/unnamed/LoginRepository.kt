// The TV's login check against the media server: with the stored session token it asks the server
// who is signed in and what the account may do (TvUtils.parseLoginResponse reads the answer), and
// answers the approval wait's polls. clear() signs out (drops the stored session).
package unnamed

import java.io.IOException

class LoginRepository(
    private val httpClient: HttpClient,
    private val sessionStore: PreferenceStore,
) {
    /** One login check; no stored token counts as unauthorized, an unreachable server as failed. */
    fun login(): LoginResult {
        val token = sessionStore.read() ?: return LoginUnauthorized
        val builder = HttpRequestBuilder(10.toByte())
        builder.url(LOGIN_URL)
        builder.header("Authorization", "Bearer $token")
        return try {
            HttpCall(httpClient, HttpRequest(builder), false).execute().use { response ->
                parseLoginResponse(response.code, response.body.string(), sessionStore.getUsername() ?: "")
            }
        } catch (_: IOException) {
            LoginFailed
        }
    }

    /**
     * One approval poll: approved once the server answers the session (Ok, or still awaiting the
     * device's or account's approval) or asks for a newer app (the gate then checks again and shows
     * that), denied when the session is refused. The gate polls only while it waits to sign in (the
     * phone code) or for the server to answer at all.
     */
    fun checkApproval(request: ApprovalRequest): PollStatus =
        when (login()) {
            is LoginSuccess -> PollApproved
            is UpdateRequiredResult -> PollApproved
            LoginUnauthorized -> PollDenied
            else -> PollPending
        }

    /** Signs out: the stored username and token are removed, and the gates hear of it. */
    fun clear() {
        synchronized(sessionStore) {
            sessionStore.prefs.edit().remove("username").remove("token_enc").apply()
            sessionStore.token = null
        }
        // Every window's login gate checks again, not only the one signing out.
        SessionEvents.stateChanges.tryEmit(LoginUnauthorized)
    }

    companion object {
        const val LOGIN_URL = "https://media.example/auth/tv-login/session"
    }
}
