/*
 * Stand-in for the Compose runtime's withFrameNanos / withFrameMillis. Nothing is drawn here, so a
 * "frame" is one display frame of time (16 ms) on the caller's coroutine; then onFrame runs with
 * the frame time.
 */
@file:JvmName("FrameClock")
package androidx.compose.runtime

import kotlinx.coroutines.delay

private const val FRAME_MILLIS = 16L

suspend fun <R> withFrameNanos(onFrame: (frameTimeNanos: Long) -> R): R {
    delay(FRAME_MILLIS)
    return onFrame(System.nanoTime())
}

suspend fun <R> withFrameMillis(onFrame: (frameTimeMillis: Long) -> R): R =
    withFrameNanos { onFrame(it / 1_000_000L) }
