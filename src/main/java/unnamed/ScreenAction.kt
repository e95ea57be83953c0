/*
 * A change the player screen applies to its window or views when asked (ScreenController.handle),
 * such as keeping the screen on while a video plays (ScreenKeepOnAction).
 */
package unnamed

fun interface ScreenAction {
    fun apply()
}
