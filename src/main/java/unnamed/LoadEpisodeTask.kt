/*
 * Loads one season's episodes (with their progress) for EpisodesViewModel.loadEpisode. The list
 * is kept in pendingPages by season id, so choosing the season again shows it without a request;
 * it is shown only while that season is still the selected one. A failed load shows a message.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class LoadEpisodeTask(
    @JvmField val viewModel: EpisodesViewModel,
    @JvmField val content: ReadyContent,
    @JvmField val season: SeasonState,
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
        val episodes = vm.repository.fetchEpisodes(content, season, vm.isDownloaded)
        val state = vm.uiState
        val current = state.value as DetailUiState
        // A reply for a season that is no longer selected is only cached.
        if (episodes != null) vm.pendingPages[season.id] = episodes
        if (current.season?.id != season.id) return
        // DetailUiState.copy keeps each field whose bit is set: episodes (8) and message (16) are replaced.
        state.value = if (episodes != null) {
            DetailUiState.copy(current, null, null, episodes, null, null, null, 0L, null, null, 1022 and 8.inv() and 16.inv())
        } else {
            DetailUiState.copy(current, null, null, emptyList<Episode>(), "회차를 불러오지 못했습니다. 잠시 뒤 다시 시도해 주세요.", null, null, 0L, null, null, 1022 and 8.inv() and 16.inv())
        }
    }
}
