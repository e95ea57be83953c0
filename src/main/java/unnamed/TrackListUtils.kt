/*
 * Music list helpers the code calls as TrackListUtilsKt (a facade other files may add to):
 * emptyMessage shows a list's "nothing here" line in the secondary colour.
 */
@file:JvmName("TrackListUtilsKt")
@file:JvmMultifileClass

package unnamed

fun emptyMessage(message: String, composer: Composer, changed: Int) {
    ComposeTextRenderer.text(message, null, Palette.secondary, ComposeTextStyle.sp(16f), null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131058)
}
