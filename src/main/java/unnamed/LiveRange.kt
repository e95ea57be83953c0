/*
 * The window of a live stream in epoch milliseconds: where it starts, and where it ends (null
 * while it runs on). A live source (PlaybackSource.live) gives the start, the start's decision
 * (PlaybackPlan.liveRange) the end; the player counts positions from the start.
 */
package unnamed

class LiveRange(@JvmField val startMs: Long, @JvmField val endMs: Long?)
