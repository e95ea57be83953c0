/*
 * The first forced-upgrade error (HTTP 426) any request met, recorded by AuthInterceptor for the
 * upgrade screen (the login gate shows it, LoginPollingViewModel), and the parsing of such an
 * error's body.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

object ApiErrors {
    /** Holds the first recorded error; later ones leave it unchanged. */
    @JvmField
    val state = MutableStateFlow<ApiError?>(null)

    /** The error for a response body (at most its first 4 KiB) and status; a blank body gives null text. */
    @JvmStatic
    fun parseError(body: String?, code: Int): ApiError? = ApiError(body?.takeIf { it.isNotBlank() }, code)
}
