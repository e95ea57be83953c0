/*
 * One saved music item (album or artist) as the saved list holds it: its key, title, optional
 * subtitle and thumbnail path, and whether the server still has it (null when not reported).
 * Rows compare items by value to find the focused one.
 */
package unnamed

data class RequestData(
    @JvmField val key: Query,
    @JvmField val title: String,
    @JvmField val subtitle: String?,
    @JvmField val thumb: String?,
    @JvmField val available: Boolean?,
) {
    /** The item's key under the name list keys read it by (ResultMapper kinds 2 and 20). */
    @JvmField val value: Query = key

    /** The artwork shown for the saved row (the thumbnail URL). */
    @JvmField val artworkUrl: String? = thumb
}
