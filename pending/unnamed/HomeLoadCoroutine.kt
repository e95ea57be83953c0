/*
 * HomeViewModel's two loads. Kind 0 (load) collects the repository's home updates (cache first,
 * then the network) into DispatchingCallback kind 3, which stores each and rebuilds the rows;
 * kind 1 (refresh) reloads the new-episode row and rebuilds the rows.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class HomeLoadCoroutine(
    @JvmField val viewModel: HomeViewModel,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : Function2<Any?, Continuation<Any?>, Any?> {
    // Launched as a suspend block: the builders call invoke(scope, continuation).
    override fun invoke(scope: Any?, continuation: Continuation<Any?>): Any? {
        val body: suspend () -> Unit = { run() }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }

    private suspend fun run() {
        val vm = viewModel
        if (kind.toInt() == 0) {
            val collector = DispatchingCallback(vm, 3.toByte())
            // Each content goes through the callback with this coroutine's continuation.
            vm.repository.homeUpdates().collect { value ->
                suspendCoroutineUninterceptedOrReturn<Any?> { c -> collector.invoke(value, c) }
            }
        } else {
            vm.continueItems = vm.repository.loadNewEpisodes()
            vm.rebuildUi()
        }
    }
}
