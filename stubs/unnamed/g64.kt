/*
 * Stand-in for the compiled frame callbacks (short name g64, a merged class told apart by kind)
 * that coroutine bodies hand to the frame clock: RetryLoop's kind 4 only waits for the frame, so
 * invoking it with the frame time does nothing.
 */
package unnamed

class g64(@JvmField val kind: Byte) : (Long) -> Any? {
    override fun invoke(frameTimeNanos: Long): Any? = Unit
}
