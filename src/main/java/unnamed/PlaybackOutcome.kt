/*
 * How a playback decision request ended: a start ready to play (AdResult), the account's stream
 * limit reached (with the server's message), the server refusing the decision (Rejected), or no
 * playback possible for another reason (Unavailable).
 */
package unnamed

sealed class PlaybackOutcome {
    /** No server, a failed request or an unparsable decision. */
    object Unavailable : PlaybackOutcome()

    /** The decision parsed but offers nothing to play. */
    object Rejected : PlaybackOutcome()
}

/** A playable start; ad is the resolved start (named so by its callers). */
class AdResult(@JvmField val ad: PlaybackStart) : PlaybackOutcome()

/** The server refused because too many streams play at once; message is its text. */
class StreamLimitReached(@JvmField val message: String) : PlaybackOutcome()

/** The item needs a server conversion that this account may not use. */
object TranscodeRequired : PlaybackOutcome()
