/*
 * Keeps the external subtitles of the start playing and works out which of them hold Korean text,
 * for the subtitle menu (TrackChoice.kind: VERIFIED_EXTERNAL). A subtitle the server tags with a
 * language counts at once; an untagged one (an ASS file without a language) has its raw file
 * downloaded with its headers, as the first commit's SubtitleRawLoader does, and counts when
 * SsaValidator passes it (enough Hangul in its dialogue). Each time the set grows, onVerified gets
 * the ids verified so far (the view model rebuilds the menu from them). clear drops everything when
 * playback stops or the episode changes.
 */
package unnamed

import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

class SubtitleVerifier(
    private val scope: CoroutineScope,
    private val client: OkHttpClient,
    private val onVerified: (Set<Int>) -> Unit,
) {
    /** The external subtitles of the start playing, to attach to its stream. */
    @JvmField var subtitles: List<ResolvedSubtitle> = emptyList()

    /** Ids of the subtitles verified so far (as ints, as the menu reads them). */
    @JvmField var pending: Set<Int> = emptySet()

    private var start: PlaybackStart? = null
    private var job: Job? = null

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
                val korean = withContext(Dispatchers.IO) { holdsKorean(subtitle) }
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

    /** Downloads the raw subtitle (up to one byte past SsaValidator's limit, which it then refuses) and validates it. */
    private fun holdsKorean(subtitle: ResolvedSubtitle): Boolean {
        val builder = Request.Builder().url(subtitle.rawUrl() ?: return false)
        for ((name, value) in subtitle.headers) builder.header(name, value)
        val bytes = try {
            client.newCall(builder.build()).execute().use { response ->
                if (!response.isSuccessful) return false
                val body = response.body ?: return false
                body.source().let { source ->
                    source.request(MAX_BYTES)
                    source.buffer.readByteArray(minOf(source.buffer.size, MAX_BYTES))
                }
            }
        } catch (e: IOException) {
            return false
        } catch (e: IllegalArgumentException) {
            return false
        }
        return SsaValidator.isValid(bytes)
    }

    private companion object {
        const val MAX_BYTES = 4L * 1024L * 1024L + 1L
    }
}
