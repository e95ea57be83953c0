/*
 * A shrunk holder under the compiled name m62. Its collection member: D(element) is Kotlin's
 * setOf(element), a read-only set of one element (callers pair it with the empty set wm0.a).
 */
package unnamed

object m62 {
    @JvmStatic
    fun D(element: Any?): Set<Any?> = setOf(element)

    /** The frame clock of a coroutine context (Compose's monotonicFrameClock), for c(onFrame). */
    @JvmStatic
    fun t(context: kotlin.coroutines.CoroutineContext): FrameClocks.Clock = FrameClocks.clockOf(context)

    /**
     * Stand-in for the music player's sleeve (the vinyl disc beside the artwork, TextStyleContent
     * re-invokes it); draws nothing.
     */
    @JvmStatic
    fun MusicSleeveSection(
        state: MusicPlayerState, leftPadding: Float, topPadding: Float, expanded: Boolean, alpha: Float,
        modifier: Modifier, composer: Composer, changed: Int,
    ) {
    }
}
