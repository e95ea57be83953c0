/*
 * Stand-in for Compose foundation's MutatorMutex and its internal twin (the copy the compiled code
 * kept for text fields): a slot holding the running mutation and the lock mutations take in turn.
 * A new mutation replaces the running one when it may interrupt it, cancelling the old one's job
 * (FetchContinuation kinds 2 and 3 run the lock and the block).
 */
package unnamed

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex

class MutatorMutex {
    @JvmField val currentMutator = AtomicReference<Mutator?>(null)
    @JvmField val mutex = Mutex()

    /** Installs mutator, cancelling the one it replaces; throws when that one has a higher priority. */
    fun tryMutateOrCancel(mutator: Mutator) {
        while (true) {
            val previous = currentMutator.get()
            if (previous != null && !mutator.canInterrupt(previous)) {
                throw CancellationException("Current mutation had a higher priority")
            }
            if (currentMutator.compareAndSet(previous, mutator)) {
                previous?.cancel()
                return
            }
        }
    }
}

class InternalMutatorMutex {
    @JvmField val currentMutator = AtomicReference<InternalMutator?>(null)
    @JvmField val mutex = Mutex()
}

/** A running mutation of an InternalMutatorMutex: the job to cancel when it is replaced. */
class InternalMutator(@JvmField val job: Job)

enum class InternalMutatePriority { Default, UserInput, PreventUserInput }

/** The cause a replaced mutation's job is cancelled with. */
class MutationInterruptedException(message: String) : CancellationException(message)
