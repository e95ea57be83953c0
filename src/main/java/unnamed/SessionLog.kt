/*
 * Logging through Media3's Log (warn and error with a tag), in the holder the compiled code folded
 * it into together with the modifier values the text key tables name (PlaybackHelper): in
 * Equality.modifierBits' bits, alt 1, ctrl (the word deletion) 2 and meta with shift 12.
 */
package unnamed

import androidx.media3.common.util.Log

object SessionLog {
    @JvmField val altKeyMode: Int = 1
    @JvmField val deleteKeyMode: Int = 2
    @JvmField val metaShiftMode: Int = 12

    @JvmStatic
    fun warn(tag: String, message: String) = Log.w(tag, message)

    @JvmStatic
    fun error(tag: String, message: String, throwable: Throwable?) = Log.e(tag, message, throwable)
}
