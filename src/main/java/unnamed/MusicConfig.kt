/*
 * Settings of the music screens: resumeDelayMs is how long after the music view model starts it
 * waits before offering to resume the saved queue, so the screen's own start comes first.
 */
package unnamed

object MusicConfig {
    val resumeDelayMs: Lazy<Long> = lazyOf(1_000L)
}
