/*
 * The song radio's request (MusicSearchViewModel.requestTrack launches it): RadioStarter posts
 * the request that requestTrack stored, for the seed track of audio's library, to the account's
 * server; the first commit's reply parser (SuspendAction kind 5) turns the answer into the tracks
 * that onTracks gets (a LoadState), unless the user asked to play something else meanwhile (the
 * play counter, MusicSearchViewModel.playRequestCounter). A reply still pending (the server preparing the radio) is asked
 * again, the same request, after the delay it gives; no answer at all counts as none received. The
 * stored request is cleared at the end, so a later press starts again, and onFinished runs.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.serialization.json.JsonElement

class RadioJob(
    private val model: MusicSearchViewModel,
    private val audio: CueRecord,
    private val onFinished: Action,
    private val onTracks: Transform2,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        try {
            val request = model.stateFlow.value as RadioRequest
            val repository = model.repository
            // A play request made meanwhile (the play counter moved on) is not replaced by the radio.
            val plays = model.playRequestCounter.element
            var result: Any? = null
            do {
                if (result is PendingResult) delay(result.delayMs)
                val reply = RadioStarter(repository.albumLoader, SpoilerRepository.DEFAULT_SERVER, request.requestId, audio, request.trackId).startRadio()
                result = (reply as? JsonElement)?.let {
                    BuildersUtils.withContext(Dispatchers.Default,
                        SuspendAction(it, repository.libraryStore.currentPages(), TrackId(request.trackId, audio.key), null, 5.toByte()))
                }
            } while (result is PendingResult)
            if (model.playRequestCounter.element == plays) {
                onTracks.invoke((result as? PlaybackResult)?.value ?: EmptyLoaded.INSTANCE)
            }
        } finally {
            model.stateFlow.value = null
            onFinished.invoke()
        }
        return Unit
    }
}
