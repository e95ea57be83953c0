// What the TV's sign-in calls return, as TvUtils' parsers read them off the server: the login
// result (signed in with access info, unauthorized, failed, or update required — the last is
// UpdateRequiredResult, a Java file), the access status and live-TV access, the phone link code,
// and the pairing claim's outcome; and the UI states of the login gate (LoginPollingViewModel).
package unnamed

/** Outcome of one login check (TvUtils.parseLoginResponse). */
interface LoginResult

/** The server could not be reached or answered something unreadable: retry later. */
object LoginFailed : LoginResult

/** 401/403 with a detail: the stored session is no longer accepted. */
object LoginUnauthorized : LoginResult

/** The server accepted the session; access says what the account may do. */
data class LoginSuccess(@JvmField val access: AccessInfo) : LoginResult

/** talbenex_access: only Ok signs in; the other two wait for an administrator. */
enum class AccessStatus { Ok, DevicePending, AccountPending }

/** live_tv: whether live TV is on for the account, and the server it uses. */
data class LiveTvAccess(@JvmField val enabled: Boolean, @JvmField val serverId: Long?)

data class AccessInfo(
    @JvmField val status: AccessStatus,
    @JvmField val isAdmin: Boolean,
    @JvmField val username: String,
    @JvmField val liveTv: LiveTvAccess?,
) {
    /** isAdmin under the name the player launch reads it by (ActionDispatcher kind 0). */
    @JvmField val admin: Boolean = isAdmin
}

/** The server needs a newer app; minVersion is the oldest it accepts, when it says so. */
data class UpdateRequired(@JvmField val minVersion: String?)

/** The code shown on the TV for the phone app, with the secrets its claim needs. */
data class LinkCode(
    @JvmField val expiresInSeconds: Int,
    @JvmField val nonce: String,
    @JvmField val claimSecret: String,
    @JvmField val code: String,
)

/** What a pairing claim returned (ResumableTask kind 0, TvUtils.parseApprovalResponse). */
interface ClaimStatus

/** The phone has not approved the code yet: claim again. */
object ApprovalPending : ClaimStatus

/** Approved: a token and username came with it and are stored. */
object ApprovalGranted : ClaimStatus

/** 404/410: the code expired or was withdrawn; a new code is needed. */
object ApprovalGone : ClaimStatus

/** The claim could not reach the server. */
object ClaimNetworkError : ClaimStatus

/** One approval poll's answer (LoginRepository.checkApproval). */
interface PollStatus

object PollApproved : PollStatus

object PollDenied : PollStatus

object PollPending : PollStatus

/** An approval wait: how long to poll. */
data class ApprovalRequest(@JvmField val timeoutSeconds: Int)

/** The login gate's screen state. */
interface LoginUiState

/** Nothing checked yet: the loading screen. */
object InitialUiState : LoginUiState

/** Signed in; the app's content shows. */
data class AuthenticatedState(@JvmField val access: AccessInfo) : LoginUiState

/** A message (waiting for approval, or an error); retry re-checks when enabled. */
data class ErrorState(@JvmField val message: String, @JvmField val retryEnabled: Boolean) : LoginUiState

/** Connecting (signing in, or waiting for approval); pendingApproval is a notice to show, if any. */
data class ConnectingState(@JvmField val pendingApproval: String?) : ConfirmState(pendingApproval), LoginUiState

/** The server needs a newer app. */
data class UpdateRequiredState(@JvmField val minVersion: String?) : LoginUiState

/**
 * Sign-in changes the login gates follow (ConnectionStateJob kind 0): a pairing that stored a new
 * session emits it, a sign-out (LoginRepository.clear) emits too, and each gate checks the login
 * again.
 */
object SessionEvents {
    @JvmField
    val stateChanges = kotlinx.coroutines.flow.MutableSharedFlow<Any>(extraBufferCapacity = 1)
}
