/*
 * Bridges a suspended pointer-input handler to its node. The conversion overrides forward to
 * density. runSuspending parks the handler by storing a fresh continuation and the requested pass.
 * When the handler body completes, resumeWith calls density.D.j with this host while holding
 * density.E's monitor, then passes the result to resultSink. scrollWithPriority adds a timeout
 * that fails whichever continuation is currently stored, so it only interrupts a handler parked in
 * runSuspending.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Receiver of a pointer-input suspension on [density]. Forwards the [me0]
 * conversions to the node and resumes [resultSink] once the handler finishes.
 */
class FlingCoroutineHost(
    val density: cv3,
    val resultSink: CancellableContinuation<Any?>,
) : me0,
    Continuation<Any?> {

    /**
     * Stays z03.Main until runSuspending records the pass of the latest suspension.
     */
    var currentPass: z03 = z03.Main
    /**
     * Null until the first runSuspending; after that it holds the latest continuation, which the
     * timeout path resumes with an exception.
     */
    var continuation: CancellableContinuation<Any?>? = null

    // Conversions delegated to the node.
    override fun b(): Float = density.b()

    override fun A(value: Long): Long = density.A(value)

    override fun M(packed: Long): Float = density.M(packed)

    override fun d0(value: Long): Long = density.d0(value)

    override fun g0(value: Long): Float = density.g0(value)

    override fun o(): Float = density.o()

    override fun p0(value: Float): Long = density.p0(value)

    override fun U(value: Float): Int = density.U(value)

    /**
     * Computed here rather than forwarded: with b() = 2, a value of 3 gives 6.
     */
    override fun B(value: Float): Float = density.b() * value

    override fun v0(value: Int): Float = density.v0(value)

    override fun z(value: Float): Long = density.z(value)

    /**
     * The inverse of B, dividing by density.b(): with b() = 2, a value of 6 gives 3.
     */
    override fun z0(value: Float): Float = value / density.b()

    /**
     * Half of how far the size taken from [pn4] exceeds the node size on each
     * axis (never negative), packed as two float bit patterns.
     */
    fun computeCenterOffset(): Long {
        val node = this.layoutNode
        val layoutResult = node.d0(
            bs2.T(node).L.g(),
        )
        val currentPos = node.H

        // The high 32 bits carry the width as float bits, while the high half of node.H is read as
        // a plain Int.
        val viewportW = Float.fromBits((layoutResult shr 0x20).toInt())
        val currentX = (currentPos shr 0x20).toInt()

        val viewportH = Float.fromBits((layoutResult and 0xFFFFFFFFL).toInt())
        val currentY = (currentPos and 0xFFFFFFFFL).toInt()

        // A width of 100 and a current value of 60 give (100 - 60) / 2 = 20; a current value above
        // the width clamps to 0.
        val xOffset = maxOf(0f, viewportW - currentX) / 2f
        val yOffset = maxOf(0f, viewportH - currentY) / 2f

        // Masking y keeps its sign bit from spilling into the x half of the packed value.
        return (xOffset.toRawBits().toLong() shl 0x20) or (yOffset.toRawBits().toLong() and 0xFFFFFFFFL)
    }

    /** The [pn4] reachable from the node. */
    fun getTextLayoutResult(): pn4 = bs2.T(layoutNode).L

    override val context: CoroutineContext
        get() = kotlin.coroutines.EmptyCoroutineContext

    val layoutNode: cv3 = density

    /** Suspends until [continuation] is resumed, remembering the requested [pass]. */
    suspend fun runSuspending(pass: z03): Any? =
        suspendCancellableCoroutine { newCC ->
            currentPass = pass
            this.continuation = newCC
        }

    override fun resumeWith(result: Result<Any?>) {
        synchronized(density.E) {
            density.D.j(this)
        }
        // Runs after the lock is released, so resultSink is resumed outside density.E.
        resultSink.resumeWith(result)
    }

    /**
     * Runs [action] while a watcher job fails the pending [continuation] with
     * [a13] once [timeMillis] has passed; a non-positive timeout fails it at once.
     */
    suspend fun scrollWithPriority(timeMillis: Long, action: suspend me0.() -> Any?): Any? {
        // A non-positive timeout fails the stored continuation at once, yet the watcher below is
        // still launched and action still runs.
        if (timeMillis <= 0L) {
            continuation?.resumeWithException(a13(timeMillis))
        }
        val job = density.B0().launch {
            delay(timeMillis)
            continuation?.resumeWithException(a13(timeMillis))
        }
        try {
            return action(this)
        } finally {
            // Cancels the watcher whether action returns or throws, so a late timer cannot fail a
            // later suspension.
            job.cancel(qs.b)
        }
    }

    /** Like [scrollWithPriority], but yields null when the timeout fires. */
    suspend fun tryScrollWithPriority(
        timeMillis: Long,
        action: suspend me0.() -> Any?,
    ): Any? = try {
        scrollWithPriority(timeMillis, action)
    } catch (e: a13) {
        null
    }
}
