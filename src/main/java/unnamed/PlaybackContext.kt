/*
 * Reads, each time it is asked, a value the player screen's view model holds now (the start
 * playing, its source, or the episode playlist), so helpers built once see later changes. The view
 * model passes lambdas such as { currentStream }.
 */
package unnamed

fun interface PlaybackContext {
    /** The value now. */
    fun current(): Any?

    /** The same value, read as a property. */
    val state: Any?
        get() = current()
}
