/*
 * Where the player's stream loader reports a failure it cannot recover from: the message ends
 * playback on the player screen (the view model's showError).
 */
package unnamed

fun interface ErrorSink {
    fun report(message: String)
}
