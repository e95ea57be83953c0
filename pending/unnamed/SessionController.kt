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
