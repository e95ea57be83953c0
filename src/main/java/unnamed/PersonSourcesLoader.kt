/*
 * Finds a person's credits in one source and merges in credits from other sources that have
 * libraries of the same category. The primary lookup decides whether there is a result at all. The
 * other lookups run in parallel with the same cache key and only add to its credit list.
 */
package unnamed

import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

class PersonSourcesLoader(
    private val repository: ResumeCache,
    private val personQuery: TmdbQuery,
    private val sourceId: String,
    private val library: CueRecord,
    private val includeAll: Boolean,
) : suspend (CoroutineScope) -> PersonCredits? {

    override suspend fun invoke(scope: CoroutineScope): PersonCredits? {
        val then = personQuery.name.orEmpty()
        val encoded = URLEncoder.encode(then, StandardCharsets.UTF_8.name())
        // URLEncoder writes spaces as +, which are turned into %20, so "Ann Lee" gives
        // people/tmdb/Ann%20Lee.
        val cacheKey = "people/tmdb/${encoded.replace("+", "%20")}"
        val result = repository.loadPersonCredits(sourceId, listOf(library), cacheKey, includeAll)
            ?: return null

        // At most four other sources are queried at the same time.
        val semaphore = Semaphore(4)
        // A source is kept only if at least one of its libraries has the same category and is not
        // excluded.
        val otherSources = librariesBySource((repository.pageSource as PageRepository).currentSources(), includeAll)
            .filter { (id, libraries) ->
                id != sourceId && libraries.any { it.kind == library.kind && !it.isSpoiler }
            }
        val requests = otherSources.map { (id, libraries) ->
            scope.async {
                semaphore.withPermit {
                    repository.loadPersonCredits(id, libraries, cacheKey, includeAll)
                }
            }
        }
        // Sources that returned null add nothing; the combined list goes through
        // CreditLists.normalize before replacing the primary credits.
        val extra = requests.awaitAll().filterNotNull().flatMap { it.works }
        return result.copy(works = CreditLists.normalize(result.works + extra))
    }
}
