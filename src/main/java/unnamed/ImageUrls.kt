/*
 * Image addresses of saved entries: a path the favourites list gives is resolved against the
 * library's server (the main server when the record has no address of its own); absolute URLs
 * stay as they are and a blank path gives no image.
 */
package unnamed

object ImageUrls {
    @JvmStatic
    fun imageUrl(library: CueRecord, path: String): String? {
        if (path.isBlank()) return null
        if (path.contains("://")) return path
        val base = library.serverUrl ?: SpoilerRepository.DEFAULT_SERVER.baseUrl
        return base.trimEnd('/') + "/" + path.trimStart('/')
    }
}
