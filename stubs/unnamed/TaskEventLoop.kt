/*
 * Stand-in for kotlinx.coroutines' internal EventLoop (the queue runBlocking drains on its own
 * thread). BlockingTask runs its block through kotlinx's runBlocking, which keeps its own loop, so
 * this one holds no events: processNextEvent has nothing to run and the use counts are only kept.
 */
package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

open class TaskEventLoop : AbstractCoroutineContextElement(Key) {
    companion object Key : CoroutineContext.Key<TaskEventLoop> {
        // The real loop's use-count step for unconfined (false) users, read before counting.
        @JvmField
        var useCountFlags: Int = 1
    }

    private var useCount = 0L

    /** Runs the next queued event and says how long to park until the next; none are queued. */
    fun processNextEvent(): Long = Long.MAX_VALUE

    fun incrementUseCount(unconfined: Boolean) {
        useCount += if (unconfined) 1L shl 32 else 1L
    }

    fun decrementUseCount(unconfined: Boolean) {
        useCount -= if (unconfined) 1L shl 32 else 1L
    }
}
