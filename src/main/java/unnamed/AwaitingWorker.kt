/*
 * The worker that ResumableTask kind 1 launches into a JobSlot: it cancels the previous job and
 * waits for it to end, so two runs of the slot never overlap, then runs the slot's block.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin

@Suppress("UNCHECKED_CAST")
class AwaitingWorker(
    private val previous: Job?,
    private val slot: JobSlot,
    continuation: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        previous?.cancelAndJoin()
        (slot.block as suspend (CoroutineScope) -> Any?).invoke(scope)
    }
}
