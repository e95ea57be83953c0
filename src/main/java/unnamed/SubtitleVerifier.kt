/*
 * Keeps the external subtitles of the start playing and works out which of them hold Korean text,
 * for the subtitle menu (TrackChoice.kind: VERIFIED_EXTERNAL). A subtitle the server tags with a
 * language counts at once; an untagged one (an ASS file without a language) is downloaded with its
 * headers and counts when enough of its letters are Hangul. Each time the set grows, onVerified gets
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

    /** Downloads up to 512 KiB of the subtitle; Korean when 20 or more letters, or 30% of them, are Hangul. */
    private fun holdsKorean(subtitle: ResolvedSubtitle): Boolean {
        val builder = Request.Builder().url(subtitle.url)
        for ((name, value) in subtitle.headers) builder.header(name, value)
        val text = try {
            client.newCall(builder.build()).execute().use { response ->
                if (!response.isSuccessful) return false
                val body = response.body ?: return false
                val bytes = body.source().let { source ->
                    source.request(MAX_BYTES)
                    source.buffer.readByteArray(minOf(source.buffer.size, MAX_BYTES))
                }
                String(bytes, Charsets.UTF_8)
            }
        } catch (e: IOException) {
            return false
        } catch (e: IllegalArgumentException) {
            return false
        }
        var letters = 0
        var hangul = 0
        for (c in text) {
            if (c in '\uac00'..'\ud7a3') {
                hangul++
                letters++
            } else if (c.isLetter()) {
                letters++
            }
        }
        return hangul >= 20 || (letters > 0 && hangul * 10 >= letters * 3)
    }

    private companion object {
        const val MAX_BYTES = 512L * 1024L
    }
}
