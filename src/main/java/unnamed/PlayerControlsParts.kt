/*
 * Parts of the music player's control row (PlaylistControls): the row's focus requesters (hc4: the
 * play/pause button's and the queue button's) and the focus-properties blocks of its shuffle, queue
 * and menu buttons. The blocks are kept on the modifier chain; the focus stand-ins do not run them.
 */
package unnamed

/** The control row's focus requesters: the play/pause button's and the queue button's. */
class hc4(@JvmField val playbackModifier: ComposeColorDefault, @JvmField val queueModifier: ComposeColorDefault)

/** Focus-properties block of the shuffle button (kind 29). */
class TransformLambda(@JvmField val kind: Byte) : Transform2 {
    override fun invoke(properties: Any?): Any? = Unit
}

/** Focus-properties block of the queue button (kind 2), over the menu button's requester. */
class ListStateTransform(@JvmField val target: ComposeColorDefault, @JvmField val kind: Byte) : Transform2 {
    override fun invoke(properties: Any?): Any? = Unit
}

/** Focus-properties block of the menu button (kind 0), over the row's requesters. */
class StringsTransform(@JvmField val requesters: hc4, @JvmField val kind: Byte) : Transform2 {
    override fun invoke(properties: Any?): Any? = Unit
}
