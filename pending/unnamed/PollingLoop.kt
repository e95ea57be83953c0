/*
 * Suspends for at most four frames, checking after each one whether the target has settled.
 */
package unnamed

import androidx.compose.runtime.withFrameNanos

class PollingLoop {

    suspend fun poll(request: SettleRequest) {
        // With no pending requests it returns at once, without waiting for a frame.
        if (request.requestCount.value == 0) return
        // Waits at most four frames for the target to settle.
        for (attempt in 0 until 4) {
            withFrameNanos { }
            if (isSettled(request.target)) break
        }
    }

    suspend fun pollTarget(target: SettleTarget) {
        // Waits at most four frames for the target to settle.
        for (attempt in 0 until 4) {
            withFrameNanos { }
            if (isSettled(target)) break
        }
    }
}
