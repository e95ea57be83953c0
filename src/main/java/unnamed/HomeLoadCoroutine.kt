/*
 * HomeViewModel's two loads. Kind 0 (load) collects the repository's home updates (cache first,
 * then the network) into DispatchingCallback kind 3, which stores each and rebuilds the rows;
 * kind 1 (refresh) reloads the new-episode row and rebuilds the rows.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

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
            // DispatchingCallback's invoke(value, continuation) is a suspend call seen from Kotlin.
            vm.repository.homeUpdates().collect { value -> collector.invoke(value) }
        } else {
            vm.continueItems = vm.repository.loadNewEpisodes()
            vm.rebuildUi()
        }
    }
}
