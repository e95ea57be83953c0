/*
 * runBlocking's coroutine (kotlinx.coroutines' BlockingCoroutine) under the name the code uses:
 * start runs the block to its end on kotlinx's runBlocking in the given context, blocking the
 * calling thread, and keeps its result (or a FailedState) as the task's state. Until then the
 * state is an IncompleteState. The start mode is the default one whichever is given: runBlocking
 * always starts its block at once.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking

class BlockingTask(private val context: CoroutineContext, private val thread: Thread, @JvmField val eventLoop: TaskEventLoop?) {
    @Volatile
    private var state: Any? = IncompleteState()

    fun state(): Any? = state

    /** Runs block (a suspend CoroutineScope.() -> T, such as a suspend lambda) to its end. */
    fun start(mode: StartMode, receiver: Any?, block: Any) {
        state = try {
            runBlocking(context) { (block as suspend CoroutineScope.() -> Any?)(this) }
        } catch (failure: Throwable) {
            FailedState(failure)
        }
    }

    /** Fails a task that has not finished (its thread was interrupted while waiting). */
    fun cancelWith(cause: Throwable) {
        if (state is IncompleteState) state = FailedState(cause)
    }
}
