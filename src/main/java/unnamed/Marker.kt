/*
 * A skip marker of an episode as MetadataParser reads it: its type ("intro", "recap", "credits"
 * or "preview") and where it starts and ends, in seconds. PlayerAdController finds the credits by
 * name and reads their start as seconds.
 */
package unnamed

data class Marker(
    @JvmField val type: String,
    @JvmField val start: Double,
    @JvmField val end: Double,
) {
    /** The marker's type, as the player looks it up. */
    val name: String
        get() = type

    /** Where the marker starts, in seconds. */
    val seconds: Double
        get() = start
}
