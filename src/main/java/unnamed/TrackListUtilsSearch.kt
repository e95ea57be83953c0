/*
 * The search field composable ComposeRendererWrapper kind 0 restarts (its text, width flags and
 * modifier). Its body is not in the first commit, so it draws nothing.
 */
@file:JvmName("TrackListUtilsKt")
@file:JvmMultifileClass

package unnamed

@Suppress("UNUSED_PARAMETER")
fun searchField(value: String?, width: Int, modifier: Modifier?, composer: Composer?, changed: Int) {
}
