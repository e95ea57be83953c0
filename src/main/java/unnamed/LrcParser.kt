/*
 * Reads synced lyrics in LRC form for LyricsRepository: offsetOf gives the value of an
 * "[offset:+250]" tag line (milliseconds; LRC's sign: a positive offset shows the lyrics sooner),
 * and timedLines turns one line such as "[00:12.34][01:02.50]text" into one LyricLine per time
 * tag, each moved by the offset and never before 0. Lines without a time tag (titles, artists,
 * blank lines) give nothing.
 */
package unnamed

object LrcParser {
    private val offsetTag = Regex("""^\[offset:\s*([+-]?\d+)\s*]$""", RegexOption.IGNORE_CASE)
    private val timeTag = Regex("""^\[(\d{1,3}):(\d{1,2})(?:[.:](\d{1,3}))?]""")

    @JvmStatic
    fun offsetOf(line: String): Int? = offsetTag.find(line)?.groupValues?.get(1)?.toIntOrNull()

    @JvmStatic
    fun timedLines(line: String, offsetMs: Int): List<LyricLine> {
        val times = ArrayList<Long>()
        var rest = line
        while (true) {
            val match = timeTag.find(rest) ?: break
            val (minutes, seconds, fraction) = match.destructured
            // ".5" is 500 ms, ".12" 120 ms, ".123" 123 ms.
            val fractionMs = if (fraction.isEmpty()) 0L else fraction.padEnd(3, '0').toLong()
            times += minutes.toLong() * 60_000L + seconds.toLong() * 1_000L + fractionMs
            rest = rest.substring(match.range.last + 1)
        }
        val text = rest.trim()
        return times.map { LyricLine((it - offsetMs).coerceAtLeast(0L), text) }
    }
}

/** One synced lyrics line: when it starts (ms into the track) and its text. */
data class LyricLine(@JvmField val timeMs: Long, @JvmField val text: String)
