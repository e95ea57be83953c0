/*
 * The spoiler client as SyncStateCoroutine names it (SpoilerClient implements it): holds the
 * result type of SpoilerClient.load.
 */
package unnamed

interface SyncClient {
    /** available: the spoiler service lists at least one server; enabled: a session is unlocked. */
    data class SpoilerLoadResult(@JvmField val available: Boolean, @JvmField val enabled: Boolean)
}
