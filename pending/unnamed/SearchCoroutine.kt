/*
 * Packages one of three searches as a suspend function of a CoroutineScope. caseId, fixed by the
 * chosen secondary constructor, decides how the generic fields are cast back. Case 0 picks the
 * best progress match and reports either the match or the entry, always clearing the busy flag.
 * Case 1 resolves one person by name and an optional id. Case 2 searches every distinct source in
 * parallel and merges people found more than once.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

// Holds one of three search bodies; caseId selects the one that runs.
class SearchCoroutine private constructor(
    private val caseId: Int,
    private val forceRefresh: Boolean,
    private val state: Any?,
    private val input: Any?,
    private val callbackA: Any?,
    private val callbackB: Any?,
    private val extra: Any?,
) : suspend (CoroutineScope) -> Any? {

    /**
     * Case 0 puts context in state, entry in input, onMatch and onNoMatch in the two callbacks,
     * and busy in extra.
     */
    constructor(
        context: MatchContext,
        entry: ProgressEntry,
        forceRefresh: Boolean,
        onMatch: (ProgressMatch) -> Unit,
        onNoMatch: (ProgressEntry) -> Unit,
        busy: ObservableState,
    ) : this(0, forceRefresh, context, entry, onMatch, onNoMatch, busy)

    /**
     * Case 1 puts name in input, source in callbackA, repository in callbackB and personId in
     * extra.
     */
    constructor(
        name: String,
        source: CueRecord,
        repository: PeopleRepository,
        forceRefresh: Boolean,
        personId: Long?,
    ) : this(1, forceRefresh, null, name, source, repository, personId)

    /**
     * Case 2 puts query in callbackA, sources in callbackB and repository in extra, leaving state
     * and input null.
     */
    constructor(
        query: String,
        sources: ArrayList<CueRecord>,
        repository: PeopleRepository,
        forceRefresh: Boolean,
    ) : this(2, forceRefresh, null, null, query, sources, repository)

    override suspend fun invoke(scope: CoroutineScope): Any? = runSearch(scope)

    @Suppress("UNCHECKED_CAST")
    private suspend fun runSearch(scope: CoroutineScope): Any? {
        when (caseId) {
            0 -> {
                val flag = extra as ObservableState
                val action = input as ProgressEntry
                try {
                    val best = ProgressItem.selectBestMatch(state as MatchContext, action, forceRefresh)
                    if (best != null) {
                        (callbackA as (ProgressMatch) -> Unit).invoke(best)
                    } else {
                        (callbackB as (ProgressEntry) -> Unit).invoke(action)
                    }
                } finally {
                    // Runs even when selectBestMatch or a callback throws, so the busy flag is
                    // reset to false on every path.
                    flag.setValue(false)
                }
                return Unit
            }

            1 -> {
                val name = input as String
                val trimmed = bs2.N(name)
                val source = callbackA as CueRecord
                // Returns null without querying when the source skips name search or the bs2.N
                // form of the name is empty; otherwise the untrimmed name is searched with a limit
                // of 200.
                if (source.skipsNameSearch || trimmed.length == 0) return null
                val result = (callbackB as PeopleRepository).searchPeople(source, name, forceRefresh, 200)
                val personId = extra as Long?
                if (personId != null) {
                    // A match on personId wins outright, even when the name differs.
                    val byId = result.firstOrNull { it.personId != null && it.personId == personId }
                    if (byId == null) {
                        // Only an unambiguous cast entry without an id is accepted.
                        return result.singleOrNull {
                            it.role == CreditRole.Cast && bs2.N(it.name) == trimmed && it.personId == null
                        }
                    }
                    return byId
                }
                // Without an id, exactly one cast entry with a matching name must exist; zero or
                // two matches give null.
                return result.singleOrNull { it.role == CreditRole.Cast && bs2.N(it.name) == trimmed }
            }

            else -> {
                val terms = callbackB as ArrayList<CueRecord>
                val query = (callbackA as String).trim()
                if (bs2.N(query).length == 0) return emptyList<PersonResult>()
                // A source id that appears twice is searched once; each search runs as its own
                // async child of scope, and awaitAll fails if any of them throws.
                val distinctSources = terms.distinctBy { it.id }
                val repository = extra as PeopleRepository
                val found = distinctSources
                    .map { source -> scope.async { repository.searchPeople(source, query, forceRefresh) } }
                    .awaitAll()
                    .flatten()
                // Ids only separate people when some source skips name search.
                val groupByName = terms.none { it.skipsNameSearch }
                // The key pairs an optional id with the display name. When grouping by name, two
                // people with the same name merge even if their ids differ.
                val groups = found.groupBy { person ->
                    if (groupByName) {
                        pr2(null, person.displayName)
                    } else {
                        pr2(person.entry().personId, person.displayName)
                    }
                }
                val merged = groups.values.map { group ->
                    val first = group.first()
                    // The merged row keeps the first member's other fields but takes the first
                    // non-blank image, the summed count and the sources deduplicated by id; counts
                    // of 2 and 3 give 5.
                    val imageUrl = group.firstOrNull { !it.imageUrl.isNullOrBlank() }?.imageUrl
                    val count = group.sumOf { it.count }
                    val sources = group.flatMap { it.sources }.distinctBy { it.id }
                    first.copy(imageUrl = imageUrl, count = count, sources = sources)
                }
                // false sorts before true, so exact case-insensitive name matches come first, and
                // the stable sort keeps the remaining order.
                val relevance: (PersonResult) -> Comparable<*>? = { !it.displayName.equals(query, ignoreCase = true) }
                return merged.sortedWith(compareBy(relevance))
            }
        }
    }
}
