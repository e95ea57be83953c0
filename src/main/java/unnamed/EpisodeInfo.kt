/*
 * The skip and next-episode prompt of the player: whether playback is in the credits, the episode
 * offered next (or null), the segment that can be skipped now (or null), and the seconds left
 * before the next episode starts by itself.
 */
package unnamed

data class EpisodeInfo(
    @JvmField val inCredits: Boolean = false,
    @JvmField val nextEpisode: NextEpisode? = null,
    @JvmField val skipSegment: SkipSegment? = null,
    @JvmField val countdown: Int = 0,
)
