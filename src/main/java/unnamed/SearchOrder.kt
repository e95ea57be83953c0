/*
 * The orders of merged search hits (MediaSession2.mergeResults): by match score (higher first), by
 * the score held in a pair's second value, and by how well a hit's titles match the query (the
 * first commit's IndexComparator). The kind bytes name the compiled code's merged comparator cases;
 * each own class here has one order.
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
 * The first commit's IndexComparator under the name MediaSession2 sorts a one-character query's hits
 * with: kind 0 ranks each hit (an ff3) by its title's match with the query (whole, start, inside:
 * UiTrackView.matchRank), else its alternate title's, else last; the sort is stable, so hits of one
 * rank keep the servers' order.
 */
typealias RelevanceComparator = IndexComparator
