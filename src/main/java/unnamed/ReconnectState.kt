/*
 * What the music presence session remembers across reconnects: the account last activated, when
 * it was activated and when a holder was last bound, and whether the activation still holds.
 * The service makes one and hands it to its PlaybackSession; stop clears it all.
 */
package unnamed

class ReconnectState {
    /** The track (library, track and file ids) of the last activation. */
    @JvmField
    var account: AccountId? = null

    /** Wall-clock millis of the last activation; a new one is due after 20 s (40 s when disabled). */
    @JvmField
    var lastTime: Long? = null

    /** Wall-clock millis of the last holder binding; rebinding waits 5 s after it. */
    @JvmField
    var lastDelay: Long? = null

    /** True after an activation succeeds, false after stop. */
    @JvmField
    var enabled: Boolean = false

    // LoadTask's names: a play start records its track, time and activation as these.
    var origin: AccountId?
        get() = account
        set(value) { account = value }

    var startedAt: Long?
        get() = lastTime
        set(value) { lastTime = value }

    var active: Boolean
        get() = enabled
        set(value) { enabled = value }
}
