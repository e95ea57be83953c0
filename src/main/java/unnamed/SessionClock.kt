/*
 * Guards the player screen's asynchronous steps: closed marks the screen as finished for good, and
 * generation rises with every stop, failure or episode change (changes counts them too), so a
 * coroutine that started under an older generation sees isCurrent fail and drops its result.
 */
package unnamed

class SessionClock {
    @JvmField var closed: Boolean = false
    @JvmField var generation: Long = 0L
    @JvmField var changes: Long = 0L

    /** True while the screen is open and no stop or change happened since generation was read. */
    fun isCurrent(generation: Long): Boolean = !closed && this.generation == generation
}
