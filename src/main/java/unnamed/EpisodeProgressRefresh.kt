/*
 * Asks again for the progress of a detail's episodes once the player returns to it (the detail's
 * resume effect), when a playback was started from the detail (EpisodesViewModel.pendingNotify,
 * which requestPlayback sets): PlaybackRepository2.fetchPlaybackProgress, whose answer replaces the
 * season's episodes shown (while that season still shows) and kept in pendingPages. For a movie
 * (its play buttons set pendingNotify too) the resume is read again, as the first load reads it.
 */
package unnamed

import kotlinx.coroutines.launch

class EpisodeProgressRefresh(private val model: EpisodesViewModel) : Action {
    override fun invoke(): Any {
        val state = model.uiState.value as DetailUiState
        val ready = state.load as? ReadyContent
        @Suppress("UNCHECKED_CAST")
        val shown = state.episodes as List<Episode>?
        if (!model.pendingNotify || ready == null) return Unit
        if (ready.library.kind != "tv") {
            model.pendingNotify = false
            BuildersUtils.z(model).launch {
                val entry = model.buildPlaybackState(false) ?: return@launch
                val progress = model.playbackController.getPlaybackProgress(entry, model.isDownloaded)
                val current = model.uiState.value as DetailUiState
                // All but movieResume (256), which the new answer replaces (none: no resume).
                model.uiState.value = DetailUiState.copy(current, null, null, null, null, null, null, 0L,
                    progress?.let { MovieResume(it.positionMs, it.durationMs) }, null, 1022 and 256.inv())
            }
            return Unit
        }
        if (shown == null) return Unit
        model.pendingNotify = false
        BuildersUtils.z(model).launch {
            val episodes = model.repository.fetchPlaybackProgress(ready, shown, model.isDownloaded) ?: return@launch
            val season = state.season
            if (season != null) model.pendingPages[season.id] = episodes
            val current = model.uiState.value as DetailUiState
            // DetailUiState.copy keeps each field whose bit is set: all but episodes (8).
            if (current.season?.id == season?.id) {
                model.uiState.value = DetailUiState.copy(current, null, null, episodes, null, null, null, 0L, null, null, 1022 and 8.inv())
            }
        }
        return Unit
    }
}
