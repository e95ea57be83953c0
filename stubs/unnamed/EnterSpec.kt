/*
 * Stand-in for Compose animation's EnterTransition: the transition data a child enters with. plus
 * combines two, the left one's parts winning; None enters with nothing (the child just appears).
 */
package unnamed

open class EnterSpec(val data: TransitionData) {
    operator fun plus(enter: EnterSpec): EnterSpec = EnterSpec(data.plus(enter.data))

    companion object {
        @JvmField
        val None = EnterSpec(TransitionData())
    }
}
