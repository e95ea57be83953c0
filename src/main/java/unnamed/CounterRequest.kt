/*
 * One music play-state report waiting in the counter repository's queue: the user it is for, the
 * state to send (PUT music-playback/state), whether a success counts (a first completion of the
 * track), and the repository version it was made under. The repository drops it when the user or
 * version changed before or while it was sent.
 */
package unnamed

class CounterRequest(
    @JvmField val userId: String,
    @JvmField val payload: MusicPlaybackState,
    @JvmField val shouldCount: Boolean,
    @JvmField val version: Long,
)
