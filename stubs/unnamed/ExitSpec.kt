/*
 * Stand-in for Compose animation's ExitTransition: the transition data a child leaves with. plus
 * combines two, the left one's parts winning; None leaves with nothing (the child just goes).
 */
package unnamed

open class ExitSpec(val data: TransitionData) {
    operator fun plus(exit: ExitSpec): ExitSpec = ExitSpec(data.plus(exit.data))

    companion object {
        @JvmField
        val None = ExitSpec(TransitionData())
    }
}
