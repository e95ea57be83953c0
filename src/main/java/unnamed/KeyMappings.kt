/*
 * The text fields' default key mapping (Compose's defaultKeyMapping): the common shortcuts of
 * PlaybackHelper's mode 13, which the other modes fall back to.
 */
package unnamed

object KeyMappings {
    /** A key mapping: the mapper that turns a key event into a text command. */
    class KeyMapping(@JvmField val mapper: Any)

    @JvmField
    val defaultMapping = KeyMapping(PlaybackHelper(13))
}
