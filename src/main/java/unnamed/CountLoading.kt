/*
 * The parts of PlaybackReporter's batched count loader: a request names what is counted (kind) at
 * which provider, and the client holds the services and the account the counts are asked for.
 * The count service answers a count per id; the loader publishes each one under
 * "kind:provider code:id".
 */
package unnamed

/** What is counted, and at which provider; the loader queues ids per request. */
data class CountRequest(@JvmField val kind: Any, @JvmField val provider: CountProvider)

/** A source of counts, known by its code. */
data class CountProvider(@JvmField val code: String)

/** The services (a Services) and the account the loader fetches counts with. */
class CountClient(@JvmField val services: Any?, @JvmField val account: Any?)

class Services(@JvmField val counts: CountService)

fun interface CountService {
    /** The counts of the given ids at provider for account; ids it does not know are left out. */
    suspend fun load(provider: CountProvider, account: Any?, ids: List<Long>): Map<Long, Long>
}
