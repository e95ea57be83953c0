/*
 * The window of a stream within its title, in milliseconds: where it starts, and where it ends
 * (null while it runs on). A server transcode's source (PlaybackSource.live) gives the start, its
 * ticket's start_ms, the start's decision (PlaybackPlan.liveRange) the end; the player counts
 * positions from the start.
 */
package unnamed

class LiveRange(@JvmField val startMs: Long, @JvmField val endMs: Long?)
