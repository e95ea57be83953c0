/*
 * App-wide playback flags: playbackActive records that the video player has had a source loaded
 * (SubtitlePlaybackController.load sets it, through the container's flags).
 */
package unnamed

object PlaybackFlags {
    @JvmField
    @Volatile
    var playbackActive: Boolean = false
}
