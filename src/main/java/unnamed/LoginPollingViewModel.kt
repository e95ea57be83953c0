/*
 * Turns AuthResult values into a read-only LoginUiState flow. It keeps a single polling job
 * running while the state is ConnectingState, and pollApprovalStatus checks approval every three
 * seconds until a deadline passes or the state leaves Connecting.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LoginPollingViewModel(
    private val repository: LoginRepository
) : ViewModel() {

    @JvmField
    var pollJob: Job? = null
    private val pollingEnabled = true

    private val _state = MutableStateFlow<LoginUiState>(InitialUiState)
    val state = _state
    /** The same flow under the name DispatchingCallback kind 4 reads (untyped, as it writes a LoginSuccess). */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val stateFlow: MutableStateFlow<Any?> = _state as MutableStateFlow<Any?>
    /** The session the gate signs out of (ConnectionStateJob kind 1 clears it). */
    val store: LoginRepository get() = repository

    /** The login check in flight: a newer check, and so a sign-out's restart, cancels it. */
    private var checkJob: Job? = null

    init {
        checkJob = viewModelScope.launch {
            // The first login check, off the main thread.
            applyAuthResult(withContext(Dispatchers.IO) { repository.login() }, true)
        }
        viewModelScope.launch {
            ConnectionStateJob(this@LoginPollingViewModel, 0).invoke(this)
        }
        viewModelScope.launch {
            // A forced upgrade (HTTP 426) that any request met, as AuthInterceptor records it, is
            // told as the sign-in's is.
            val error = ApiErrors.state.filterNotNull().first()
            checkJob?.cancel()
            applyAuthResult(UpdateRequiredResult(UpdateRequired(UpdateRequiredDetector.detect(error.body ?: "", error.code)?.minVersion)), false)
        }
    }

    fun applyAuthResult(result: LoginResult, initialStart: Boolean) {
        val next = when (result) {
            is LoginSuccess -> {
                // Only Ok authenticates. Any other status shows a waiting message, for device
                // approval or account approval, with retry disabled.
                if (result.access.status == AccessStatus.Ok) {
                    AuthenticatedState(access = result.access)
                } else {
                    val message = if (result.access.status == AccessStatus.DevicePending) {
                        "기기 승인을 기다리고 있습니다."
                    } else {
                        "계정 승인을 기다리고 있습니다."
                    }
                    ErrorState(message, retryEnabled = false)
                }
            }
            LoginUnauthorized -> ConnectingState(pendingApproval = null)
            is UpdateRequiredResult -> UpdateRequiredState(result.need.minVersion)
            LoginFailed -> {
                val existing = _state.value as? ErrorState
                // A retry during the first start while in an error state keeps the existing
                // message but disables retry, and returns early.
                if (existing != null && initialStart) {
                    _state.value = ErrorState(existing.message, retryEnabled = false)
                    ensurePolling()
                    return
                } else {
                    // In all other cases a retry goes back to Connecting with a server-unreachable
                    // notice.
                    ConnectingState(pendingApproval = "서버에 연결할 수 없습니다. 잠시 뒤 다시 시도해 주세요.")
                }
            }
            else -> return
        }
        _state.value = next
        // Called after every update. It only starts polling when the new state is Connecting.
        ensurePolling()
    }

    suspend fun pollApprovalStatus(request: ApprovalRequest): Boolean? {
        // Example: timeoutSeconds 30 gives a 30000 ms deadline. With the three-second delay before
        // each check, that allows roughly ten checks.
        val deadline = System.currentTimeMillis() + request.timeoutSeconds * 1000L
        while (System.currentTimeMillis() < deadline && _state.value is ConnectingState) {
            delay(3000L)
            when (withContext(Dispatchers.IO) { repository.checkApproval(request) }) {
                PollApproved -> return true
                PollDenied -> return false
                PollPending -> Unit
            }
        }
        // A timeout, or leaving the Connecting state, returns false just as a denial does.
        return false
    }

    fun ensurePolling() {
        // A new job starts only when there is none or the previous one is no longer active, so two
        // pollers never run at once.
        if (pollingEnabled && (pollJob == null || pollJob?.isActive != true) &&
            (_state.value is ConnectingState)) {
            pollJob = viewModelScope.launch {
                // Waits for approval, then checks the login again; so does a wait that ends (the
                // session refused, say) while the screen says why it waits (the server was out of
                // reach), so that it shows what the server says now.
                val approved = pollApprovalStatus(ApprovalRequest(APPROVAL_TIMEOUT_SECONDS))
                if (approved == true || (_state.value as? ConnectingState)?.pendingApproval != null) recheck()
            }
        }
    }

    /** Checks the login again (the pending screen's button, and after an approval). */
    fun recheck() {
        checkJob?.cancel()
        checkJob = viewModelScope.launch {
            applyAuthResult(withContext(Dispatchers.IO) { repository.login() }, false)
        }
    }

    /** Stops polling and checks the login from the start. */
    fun restart() {
        pollJob?.cancel()
        recheck()
    }

    /**
     * Signs out (나's 로그아웃 and the waiting screen's): the account's music stops first (its queue
     * saved under it, the lock let go), then the stored session is cleared and the gate starts over
     * (ConnectionStateJob kind 1).
     */
    fun logout() {
        MusicServiceHooks.onStop?.invoke()
        viewModelScope.launch { ConnectionStateJob(this@LoginPollingViewModel, 1).invoke(this) }
    }

    companion object {
        /** How long one approval wait polls before giving up. */
        const val APPROVAL_TIMEOUT_SECONDS = 600
    }
}
