/*
 * LibrarySearchService's limit on search warm-ups: at most `perSecond` requests in any second over
 * all libraries, and one warm-up per library for the same query, so typing does not flood servers.
 */
package unnamed

class RequestThrottle(private val perSecond: Int) {
    private val sent = ArrayDeque<Long>()
    private val lastQuery = HashMap<String, String>()

    /** True when a warm-up for query on the library with this key may go out now (and counts it). */
    @Synchronized
    fun allow(query: String, key: String): Boolean {
        if (lastQuery[key] == query) return false
        val now = System.currentTimeMillis()
        while (sent.isNotEmpty() && now - sent.first() >= 1000L) sent.removeFirst()
        if (sent.size >= perSecond) return false
        sent.addLast(now)
        lastQuery[key] = query
        return true
    }
}
