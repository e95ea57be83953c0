/*
 * Stand-in for the Compose runtime's record of the main thread's id, which its per-thread value
 * slot (MediaSession2's get/set) keeps outside its map.
 */
package unnamed

object UnsetKey {
    /** The id of the main looper's thread, -1 when there is no main looper. */
    @JvmField
    val mainThreadId: Long = android.os.Looper.getMainLooper()?.thread?.id ?: -1L
}
