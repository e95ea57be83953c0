/*
 * SearchViewModel2's search run for one query: typed input waits 300 ms first (a newer key press
 * cancels this job meanwhile), then LibrarySearchService searches every TV and movie library;
 * each partial merge is shown while loading continues, and the final merge ends the loading.
 * Results are applied only under the account lease current when the search started.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class SearchTask(
    @JvmField val submitted: Boolean,
    @JvmField val viewModel: SearchViewModel2,
    @JvmField val query: String,
    completion: Continuation<*>?,
) : Function2<Any?, Continuation<Any?>, Any?> {
    // Launched as a suspend block: the builders call invoke(scope, continuation).
    override fun invoke(scope: Any?, continuation: Continuation<Any?>): Any? {
        val body: suspend () -> Unit = { run() }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }

    private suspend fun run() {
        val vm = viewModel
        val lease = vm.currentQuery ?: return
        if (!submitted) delay(300L)
        val partial = FlowCollector<PriorityResults> { page -> vm.applyResults(query, page, lease, false) }
        val merged = vm.repository.search(query, false, partial)
        vm.applyResults(query, merged, lease, true)
    }
}
