/*
 * One playable version (media part) of an item, as the server's playback options list it: its
 * part id and the label shown in the version menu (resolution, audio and subtitle labels and any
 * playback warnings, joined by " · ").
 */
package unnamed

data class MediaVersion(@JvmField val id: Long, @JvmField val label: String)
