/*
 * The music service's memory of where to pick playback up again after a lost connection.
 * helper is the item the user last asked to play (set on a play request, followed through
 * automatic transitions, dropped on a manual one); source is the resume point saved when a
 * network error paused that item. The network handler uses source at most once.
 */
package unnamed

import androidx.media3.common.MediaItem

class ResumeState {
    /** The item a resume point may be saved for. */
    @JvmField
    var helper: MediaItem? = null

    /** The saved resume point, or null. */
    @JvmField
    var source: ResumePoint? = null
}

/**
 * A saved resume point: the item, where it was (ms, never negative) and when it was saved
 * (elapsed-realtime ms); it expires ten minutes after savedAtMs.
 */
class ResumePoint(
    @JvmField val item: MediaItem,
    @JvmField val positionMs: Long,
    @JvmField val savedAtMs: Long,
)
