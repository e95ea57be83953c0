/*
 * EpisodesViewModel's first load: fetches the card's show or movie (with its seasons) and puts the
 * outcome in the detail state. A ready show then opens a season: the card's own season when it is
 * listed (an episode card opens where it was watched), else the first one; a ready movie gets its
 * versions (PlaybackRepository.fetchVersionList) and its saved progress
 * (PlaybackRepository.getPlaybackProgress) as its resume. A show's new-episode notices are then
 * marked read (MediaSession2.markNotificationsRead).
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

class SeriesDetailTask(
    @JvmField val viewModel: EpisodesViewModel,
    @JvmField val card: CreditEntry,
) : Function2<Any?, Continuation<Any?>, Any?> {
    // Launched as a suspend block: the builders call invoke(scope, continuation).
    override fun invoke(scope: Any?, continuation: Continuation<Any?>): Any? {
        val body: suspend () -> Unit = { run() }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }

    private suspend fun run() {
        val vm = viewModel
        val result = vm.repository.fetchItemDetails(card, vm.isDownloaded)
        val state = vm.uiState
        // Every field but load (bit 2) is kept.
        state.value = DetailUiState.copy(state.value as DetailUiState, result, null, null, null, null, null, 0L, null, null, 1022 and 2.inv())
        val ready = result as? ReadyContent ?: return
        if (ready.library.kind != "tv") {
            val entry = vm.buildPlaybackState(false) ?: return
            // A movie: its versions (playback/versions), for the detail's version pick (bit 64,
            // versions, is replaced), and where its playback stands, for the detail's resume (bit
            // 256, movieResume, is replaced).
            val versions = vm.playbackController.fetchVersionList(entry, vm.isDownloaded)
            if (!versions.isNullOrEmpty()) {
                state.value = DetailUiState.copy(state.value as DetailUiState, null, null, null, null, null, versions, 0L, null, null, 1022 and 64.inv())
            }
            val progress = vm.playbackController.getPlaybackProgress(entry, vm.isDownloaded) ?: return
            state.value = DetailUiState.copy(state.value as DetailUiState, null, null, null, null, null, null, 0L,
                MovieResume(progress.positionMs, progress.durationMs), null, 1022 and 256.inv())
            return
        }
        val seasons = ready.seasons.filterIsInstance<SeasonState>()
        val season = seasons.firstOrNull { it.id == card.seasonId } ?: seasons.firstOrNull()
        if (season != null) vm.loadEpisode(season)
        // The show's unread new-episode notices are read once its detail is open (the first commit
        // hands the detail the notices' session, MediaSession2); all of them, even when Back closes
        // the detail while the reads are sent one after another.
        withContext(NonCancellable) {
            vm.scope.markNotificationsRead(NoticeKey(ready.library.serverId, ready.library.libraryId, ready.doc.startTime))
        }
    }
}
