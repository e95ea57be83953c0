/*
 * What PersonSourcesLoader (a person looked up by name, cache key people/tmdb/{name}) works with:
 * the person's name (TmdbQuery), the libraries grouped by the server key they are reached under
 * (librariesBySource), the merged works' order (CreditLists) and the loader's repository, a
 * ResumeCache built over the library list, the server lookup and the API client, whose
 * loadPersonCredits asks one server for the person and parses the answer
 * (TmdbMetadataParser.parsePersonCredits).
 */
package unnamed

/** A person looked up by name: the first commit's SearchQuery (Search(name=...)). */
typealias TmdbQuery = SearchQuery

/** The merged works of a person: one card per title, in the Korean collation order of dedupeAndSort. */
object CreditLists {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun normalize(works: List<CreditEntry>): List<CreditEntry> = TmdbMetadataParser.dedupeAndSort(ArrayList(works)) as List<CreditEntry>
}

/**
 * The server key a library is reached under, as MediaRepository.loadLibraryData picks it: a
 * spoiler library's "spoiler:{server}", the main server's "main", else a peer's "peer:{server}:
 * {library}" (a guest: "peer:{server}").
 */
fun personSourceKey(library: CueRecord, guest: Boolean): String = when {
    library.isSpoiler -> "spoiler:" + library.serverId
    library.isMain() -> "main"
    !guest -> "peer:" + library.serverId + ":" + library.libraryId
    else -> "peer:" + library.serverId
}

/** The libraries grouped by their server key, in list order. */
fun librariesBySource(libraries: List<CueRecord>, guest: Boolean): Map<String, List<CueRecord>> =
    libraries.groupBy { personSourceKey(it, guest) }

/** The library records the account reaches, as the person lookup groups them. */
fun PageRepository.currentSources(): List<CueRecord> = currentPages()

/** The lookup's repository (PersonSourcesLoader's ResumeCache): the library list it groups. */
val ResumeCache.pageSource: Any?
    get() = pages

/**
 * The person under path on the server of sourceId (reached with libraries), with the works in
 * those libraries; null when the server can't be reached, the call fails or the answer names no
 * person.
 */
suspend fun ResumeCache.loadPersonCredits(sourceId: String, libraries: List<CueRecord>, path: String, guest: Boolean): PersonCredits? {
    val server = (servers as SpoilerRepository).getServer(sourceId, libraries, guest) ?: return null
    val answer = (api as ApiClient).fetch(server, path) as? ApiSuccess ?: return null
    return TmdbMetadataParser.parsePersonCredits(answer.body, sourceId)
}
