/*
 * AnimationRun runs an animation from a snapshot of the current state and reports why it ended.
 * It suspends until its work ends. (RadioStarter, beside it in the first commit, is in the build.)
 */
package unnamed

import kotlinx.coroutines.CancellationException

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
