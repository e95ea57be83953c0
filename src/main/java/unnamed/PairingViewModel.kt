// The "connect with your phone" screen's model: it shows a link code (CoroutineBody kind 5 fetches
// codes and polls), waits while the phone app approves it (confirmCode claims the code until it
// is approved, withdrawn or expired), then holds the session the approval stored.
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow

class PairingViewModel(
    @JvmField val repository: TvPairingClient,
    /** One pairing claim for a code (ResumableTask kind 0 posts it and stores a granted token). */
    private val claim: suspend (LinkCode) -> ClaimStatus,
) : ScopedViewModel() {
    /** PairingWaitingState while a code is shown; the PairingSession once paired. */
    @JvmField
    val uiState = MutableStateFlow<Any>(PairingWaitingState(null, null, false))

    /**
     * Claims code every two seconds until the phone approves it (true), or the code is withdrawn,
     * expires or the screen stops waiting (false, and a new code is fetched).
     */
    suspend fun confirmCode(code: LinkCode): Boolean {
        val deadline = System.currentTimeMillis() + code.expiresInSeconds * 1000L
        while (System.currentTimeMillis() < deadline && uiState.value is PairingWaitingState) {
            when (claim(code)) {
                ApprovalGranted -> return true
                ApprovalGone -> return false
                else -> delay(2000L)
            }
        }
        return false
    }

    /** Ends the wait with the approved session; refreshing keeps the code screen's refresh mark. */
    fun applySession(session: PairingSession, refreshing: Boolean) {
        val waiting = uiState.value as? PairingWaitingState
        uiState.value = if (session.token == null && waiting != null) {
            // The claim stored nothing: keep waiting with a notice.
            PairingWaitingState("로그인 정보를 저장하지 못했습니다. 다시 시도해 주세요.", null, refreshing)
        } else {
            session
        }
        // A stored session signs the TV in: the login gate checks again.
        if (session.token != null) SessionEvents.stateChanges.tryEmit(session)
    }
}
