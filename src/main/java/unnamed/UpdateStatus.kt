// The update row as the settings screen and the update-required screen show it
// (UiUtils.createUpdateStatus builds it from an UpdateState): the status line, the action the
// button offers (null while busy), the button title, whether to show the row, and whether the
// build must be fetched by hand from the download page (up to date, or a failure with no retry).
package unnamed

/** What the update button does. */
enum class UpdateAction { Check, Install }

data class UpdateStatus(
    @JvmField val message: String?,
    @JvmField val status: UpdateAction?,
    @JvmField val title: String,
    @JvmField val display: Boolean,
    @JvmField val manualDownload: Boolean,
)
