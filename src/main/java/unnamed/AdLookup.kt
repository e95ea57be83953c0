/*
 * The result of resolving a start for the player: how the decision request ended and, for a
 * playable start, the external subtitle tracks resolved for it (empty otherwise).
 */
package unnamed

data class AdLookup(
    @JvmField val response: PlaybackOutcome,
    @JvmField val playlists: List<ResolvedSubtitle>,
)
