/*
 * Frame callbacks CoroutineTask2 waits on before moving focus, under the names it builds them by
 * (kind 12, 7 and 21): each only marks the frame, like FrameCallbacks.
 */
package unnamed

/** A (frameTimeNanos) callback that only marks the frame; kind 12 for the focus request. */
fun FrameListener(kind: Byte): (Long) -> Any? = FrameCallbacks(kind.toInt())

/** A (frameTimeNanos) callback that only marks the frame; kinds 7 and 21 for the focus tries. */
fun FrameAction(kind: Byte): (Long) -> Any? = FrameCallbacks(kind.toInt())
