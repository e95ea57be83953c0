/*
 * Keeps observable session, request and error state, and releases the active session through scope
 * one frame later.
 */
package unnamed

import kotlin.coroutines.coroutineContext

public class SessionController(public val scope: ControlState) {
    public val currentSession = MediaUiHelper.createState<ActiveSession?>(null)
    public val pendingRequest = MediaUiHelper.createState<Any?>(null)
    public val errorState = MediaUiHelper.createState<Any?>(null)

    public var pendingJob: Action? = null

    /** pendingJob under the name ConnectionRetryJob reads. */
    public var pendingAction: Action?
        get() = pendingJob
        set(value) {
            pendingJob = value
        }

    public suspend fun releaseSession() {
        val session = currentSession.value ?: return

        // Wait for the next frame before the session is released
        FrameClocks.clockFor(coroutineContext).awaitFrame(FrameCallback(6.toByte()))
        ResultHandler.handle(scope.release(session))

        // A queued job runs once and is cleared before currentSession is set to null; without a
        // session none of this runs.
        pendingJob?.invoke()
        pendingJob = null
        currentSession.value = null
    }
}

/**
 * The session a SessionController holds (its origin is unclear; callers only release it):
 * release ends it and answers the outcome, a Result-style value that ResultHandler checks.
 */
fun interface ActiveSession {
    fun release(): Any?
}

/** Releasing a session through the controller's scope: the session ends itself. */
fun ControlState.release(session: ActiveSession): Any? = session.release()

/** Checks a release outcome: a failure (a Throwable) is rethrown, anything else is ignored. */
object ResultHandler {
    @JvmStatic
    fun handle(result: Any?) = h62.F(result)
}

// The frame callback of kind 6: waits out one frame and ignores its time (as LoadCoroutine's do).
private fun FrameCallback(kind: Byte): (Long) -> Any? = ReleaseFrameCallback(kind)
