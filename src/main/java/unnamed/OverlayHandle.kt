/*
 * Lets the subtitle pipeline of one load turn the ASS overlay off for the start it was made for
 * (for example when an SSA file cannot be rendered), so the player falls back to plain text
 * subtitles. The view model makes one per load; toggle is the handle itself, as the data source
 * factory takes its disable as the failure callback.
 */
package unnamed

fun interface OverlayHandle {
    fun disable()

    val toggle: OverlayHandle
        get() = this
}
