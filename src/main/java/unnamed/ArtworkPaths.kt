/*
 * Reads the artwork path back out of a talbenex-artwork URI (cover/{library view}/{artwork
 * path}): the second segment, already decoded by Uri, is the path or address the server gave the
 * cover (e.g. "/media-assets/covers/1.jpg"); a missing or blank segment means no cover.
 */
package unnamed

object ArtworkPaths {
    @JvmStatic
    fun fromSegment(segment: String?): String? = segment?.takeIf { it.isNotBlank() }
}
