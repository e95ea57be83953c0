/*
 * The callback PlaybackController is given by the player screen's view model: it is told when the
 * subtitle settings changed, so the subtitles on screen are reloaded with them.
 */
package unnamed

fun interface AnalyticsTracker {
    fun onSettingsChanged()
}
