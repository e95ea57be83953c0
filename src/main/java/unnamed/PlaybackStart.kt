/*
 * A resolved playback start: the launch request it answers, the library view and whether spoiler
 * mode is on, the media (part) id the decision is for, the parsed decision, the position to start
 * at, the playback session id and the extras (the item's versions) carried along. Java callers
 * knew it as Ad.
 */
package unnamed

data class PlaybackStart(
    @JvmField val item: CacheEntryInfo,
    @JvmField val view: CueRecord,
    @JvmField val spoilerMode: Boolean,
    @JvmField val mediaId: Long,
    @JvmField val decision: PlaybackPlan,
    @JvmField val startPositionMs: Long,
    @JvmField val sessionId: String,
    @JvmField val extras: List<Any?>,
) {
    /** The stream sources this start can play, in the order to try them (the decision's source). */
    val sources: List<PlaybackSource>
        get() = listOfNotNull(decision.source)

    /** The decision under the name the player reads it by (its default subtitle and live range). */
    val metadata: PlaybackPlan
        get() = decision
}
