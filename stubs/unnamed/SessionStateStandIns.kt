/*
 * Stand-ins for Media3 session internals that LyricsRepository's connection-state role holds: the
 * player info (tz2: its default H, and l, its copy with a timeline), the empty timeline t43.g, the
 * available session commands (vi3, empty b) and a session error (wi3). They hold nothing: no
 * media session runs here.
 */
package unnamed

import androidx.media3.common.Timeline

class tz2 {
    /** The player info with the given timeline; the stand-in keeps none, so it is this one. */
    fun l(timeline: Timeline): tz2 = this

    companion object {
        @JvmField
        val H = tz2()
    }
}

object t43 {
    @JvmField
    val g: Timeline = Timeline.EMPTY
}

class vi3 {
    companion object {
        @JvmField
        val b = vi3()
    }
}

class wi3
