/*
 * Takes the preFling share off the velocity, flings the rest, and offers postFling what the fling
 * consumed and left.
 */
package unnamed

/**
 * Flings with the given velocity, letting the nested dispatcher consume part of it
 * before and after, and returns the velocity that was used up.
 */
class TimeSumJob(val owner: ScrollFlingLogic) {
    suspend operator fun invoke(value: PackedVelocity): PackedVelocity {
        return run(value)
    }

    private suspend fun run(seed: PackedVelocity): PackedVelocity {
        val enqueuedAtLong = seed

        val pageLoadDuration = enqueuedAtLong - owner.nestedDispatcher.preFling(enqueuedAtLong)
        val left = owner.performFling(pageLoadDuration)
        val postConsumed = owner.nestedDispatcher.postFling(pageLoadDuration - left, left)

        // For example, seed 100, preFling 20, left 30 and postFling 10 give 100 - (30 - 10) = 80
        // consumed.
        return enqueuedAtLong - (left - postConsumed)
    }
}
