/*
 * The orders of merged search hits (MediaSession2.mergeResults): by match score (higher first), by
 * the score held in a pair's second value, and by how well a hit's titles match the query. The
 * kind bytes name the compiled code's merged comparator cases; each class here has one order.
 */
package unnamed

/** Orders scores from the highest down. */
class MatchScoreComparator(@JvmField val kind: Byte) : Comparator<Int> {
    override fun compare(a: Int, b: Int): Int = b.compareTo(a)
}

/** Orders pairs by their second values with the given order. */
class PairComparator<A, B>(@JvmField val inner: Comparator<in B>, @JvmField val kind: Byte) : Comparator<Pair<A, B>> {
    override fun compare(a: Pair<A, B>, b: Pair<A, B>): Int = inner.compare(a.second, b.second)
}

/**
 * Orders hits by their better title match (title or alternate title) with the query, best first;
 * hits that do not match keep their order after those that do, since the sort is stable.
 */
class RelevanceComparator(@JvmField val query: String, @JvmField val kind: Byte) : Comparator<SearchHit> {
    private fun score(hit: SearchHit): Int =
        maxOf(AppUtils.matchScore(hit.media.title, query) ?: 0, AppUtils.matchScore(hit.altTitle, query) ?: 0)

    override fun compare(a: SearchHit, b: SearchHit): Int = score(b).compareTo(score(a))
}
