/*
 * Runs one favorite operation for a request while holding the context mutex: a refresh loads a
 * page, otherwise a fetch by key maps its boolean to Done or Failed. When the outcome is not Done,
 * the captured items are restored for that key in the pages flow and a message picked by the
 * outcome's ordinal is shown.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class RefreshTask(
    private val context: ServiceContext,
    private val refresh: Boolean,
    private val request: RequestData,
    private val items: List<Any?>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val ctx = context
        val mutex = ctx.mutex
        // Locked before the try so the finally only unlocks a mutex this call holds, even when the
        // cast or the API call throws.
        mutex.lock()
        try {
            val outcome = if (refresh) {
                (ctx.state.api as FavoriteApi).loadPage(request)
            } else {
                if ((ctx.state.api as FavoriteApi).fetch(request.key)) LoadResult.Done else LoadResult.Failed
            }
            // Any result other than Done writes the captured items back for this key and shows a message.
            if (outcome != LoadResult.Done) {
                ctx.pages.update { it.copy(entries = replaceEntry(it.entries, items, request.key)) }
                // Ordinal 1 and 2 each get their own message; every other ordinal gets the general
                // retry message.
                val text = when (outcome.ordinal) {
                    1 -> "찜은 종류마다 500개까지예요"
                    2 -> "찾을 수 없어요"
                    else -> "처리하지 못했습니다. 잠시 뒤 다시 해 주세요."
                }
                ctx.toaster.show(text)
            }
        } finally {
            mutex.unlock()
        }
    }
}
