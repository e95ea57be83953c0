/*
 * Stand-in for Compose animation's TransitionData: the parts an enter or exit transition is made of
 * (fade, change-size, scale). The compiled call passes a fourth argument, the mask of the runtime's
 * parameters it left at their defaults (slide, hold, effects), which the stand-in keeps unread.
 */
package unnamed

class TransitionData(
    val fade: FadeSpec? = null,
    val changeSize: ChangeSizeSpec? = null,
    val scale: Any? = null,
    val defaultsMask: Int = 0,
) {
    /** This data with the parts it lacks taken from other (the runtime's EnterTransition.plus). */
    fun plus(other: TransitionData): TransitionData =
        TransitionData(fade ?: other.fade, changeSize ?: other.changeSize, scale ?: other.scale, defaultsMask)
}
