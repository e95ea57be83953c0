/*
 * RadioStarter posts a radio-start request and returns the success value. AnimationRun runs an
 * animation from a snapshot of the current state and reports why it ended. Both suspend until
 * their work ends.
 */
package unnamed

import kotlinx.serialization.json.JsonPrimitive

import kotlinx.coroutines.CancellationException

class RadioStarter(
    private val player: MediaPlayerHolder,
    private val account: ServerInfo,
    private val label: String,
    private val request: CueRecord,
    private val trackId: Long
) {

    suspend fun startRadio(): Any? {
        val persistQueue = player.client as HttpTimeouts
        val params = JsonBuilder().apply {
            put(JsonPrimitive(label), "request_id")
            putLong("track_id", trackId)
            putLong("library_view_id", request.libraryId)
            // The two source fields are sent only when serverId is present, and source_track_id
            // repeats trackId.
            request.serverId?.let { server ->
                putLong("source_server_id", server.toLong())
                putLong("source_track_id", trackId)
            }
        }.build()
        // Any result other than ApiSuccess yields null, so the caller sees no reason for a
        // failure.
        return HttpTimeouts.post(persistQueue, account, "music-playback/radio", params).let { result ->
            (result as? ApiSuccess)?.value
        }
    }
}

class AnimationRun(
    private val animated: AnimatedValue,
    private val initialVelocity: Any?,
    private val animation: ValueAnimation,
    private val startTimeNanos: Long
) {

    suspend fun run(): AnimationOutcome {
        try {
            animated.state.vector = animated.typeConverter.toVector(initialVelocity)
            animated.target.value = animation.targetValue
            animated.running.value = true
            val current = animated.state
            // The snapshot is built only after the velocity, target and running flag are set, so
            // it starts from those values.
            val endState = AnimationSnapshot(
                current.converter,
                current.valueState.value,
                copyVector(current.vector),
                current.lastFrameNanos,
                Long.MIN_VALUE,
                current.running
            )
            val boundFlag = BoundFlag()
            endState.animateWith(animation, startTimeNanos, FrameListener(animated, endState, boundFlag))
            // BoundReached is chosen only when the frame listener set the flag during animateWith;
            // otherwise the run counts as Finished.
            val reason = if (boundFlag.reached) EndReason.BoundReached else EndReason.Finished
            animated.endAnimation()
            return AnimationOutcome(endState, reason)
        } catch (error: CancellationException) {
            // endAnimation runs on cancellation before rethrowing, as it does on normal
            // completion.
            animated.endAnimation()
            throw error
        }
    }
}
