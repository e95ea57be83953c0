/*
 * A format label to show in place of the one MusicViewModel works out from the playing track.
 * None is set in this build; MusicViewModel refuses one (PlaybackErrors.unsupported) rather than
 * show a label that does not describe the track.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

object AudioFormatOverride {
    @JvmField
    val label = MutableStateFlow<String?>(null)
}

/** Errors of the music player's state building. */
object PlaybackErrors {
    /** A format label override is set: not supported. */
    @JvmStatic
    fun unsupported(): Nothing = throw UnsupportedOperationException("audio format override")
}
