/*
 * The callback PlaybackController is given by the player screen's view model (its reloadSubtitles):
 * triggered by the caption job (TimedActionLambda kind 4) while a caption track is active, so the
 * subtitles on screen are reloaded with the current settings.
 */
package unnamed

fun interface AnalyticsTracker {
    fun trigger()
}
