/*
 * SearchViewModel2's start-up block: follows the account lease for as long as the view model's scope
 * lives (SessionRefresher.refreshDevices), so the search screen always shows the current account's
 * recent entries and drops a search begun under an older lease.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class InitialLoadTask(@JvmField val viewModel: SearchViewModel2) : Function2<Any?, Continuation<Any?>, Any?> {
    // Launched as a suspend block: the builders call invoke(scope, continuation).
    override fun invoke(scope: Any?, continuation: Continuation<Any?>): Any? {
        val body: suspend () -> Unit = { SessionRefresher(viewModel).refreshDevices() }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }
}
