/*
 * Keeps the external subtitles of the start playing and works out which of them hold Korean text,
 * for the subtitle menu (TrackChoice.kind: VERIFIED_EXTERNAL). A subtitle the server tags with a
 * language counts at once; an untagged one (an ASS file without a language) counts when the first
 * commit's SubtitleRawLoader, one download at a time, finds that its raw file passes SsaValidator
 * (enough Hangul in its dialogue). Each time the set grows, onVerified gets
 * the ids verified so far (the view model rebuilds the menu from them). clear drops everything when
 * playback stops or the episode changes.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore

class SubtitleVerifier(
    private val scope: CoroutineScope,
    private val repository: PlaybackRepository,
    private val onVerified: (Set<Int>) -> Unit,
) {
    /** The external subtitles of the start playing, to attach to its stream. */
    @JvmField var subtitles: List<ResolvedSubtitle> = emptyList()

    /** Ids of the subtitles verified so far (as ints, as the menu reads them). */
    @JvmField var pending: Set<Int> = emptySet()

    private var start: PlaybackStart? = null
    private var job: Job? = null
    private val guard: ResourceGuard = Semaphore(1)

    /** Takes the subtitles resolved for start and verifies them, reporting as the set grows. */
    fun update(start: PlaybackStart, tracks: List<ResolvedSubtitle>) {
        clear()
        this.start = start
        subtitles = tracks
        val (tagged, untagged) = tracks.partition { !it.info.untagged }
        pending = tagged.map { it.info.id.toInt() }.toSet()
        onVerified(pending)
        if (untagged.isEmpty()) return
        job = scope.launch {
            for (subtitle in untagged) {
                val korean = holdsKorean(start, subtitle)
                // A newer start or a clear while downloading drops the result.
                if (korean && this@SubtitleVerifier.start === start) {
                    pending = pending + subtitle.info.id.toInt()
                    onVerified(pending)
                }
            }
        }
    }

    /** Forgets the start, its subtitles and what was verified, and stops any download. */
    fun clear() {
        job?.cancel()
        job = null
        start = null
        subtitles = emptyList()
        pending = emptySet()
    }

    /** Whether SubtitleRawLoader passes the subtitle's raw file, on the start's server. */
    private suspend fun holdsKorean(start: PlaybackStart, subtitle: ResolvedSubtitle): Boolean {
        val server = repository.connectionFor(start) ?: return false
        return SubtitleRawLoader(guard, subtitle, repository, server, PlaybackRepository.encodeParams(start)).load() != null
    }
}
