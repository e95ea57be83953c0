/*
 * A page of video search hits. LibrarySearchService makes one per library (failed = the library
 * could not be searched: no server, a failed request or an unreadable body); MediaSession2's
 * merger sums them into one page of at most 80 hits, whose failedCount says how many libraries
 * failed, and SearchViewModel2.applyResults shows it.
 */
package unnamed

data class PriorityResults(@JvmField val failedCount: Int, @JvmField val items: List<SearchHit>) {
    // One library's page: a failed library counts 1.
    constructor(failed: Boolean, items: List<SearchHit>) : this(if (failed) 1 else 0, items)
}

/**
 * One search hit: the title card, and the alternate (original) title the query may match instead;
 * as IndexComparator ranks it (ff3), the title first, then the alternate title.
 */
data class SearchHit(@JvmField val media: CreditEntry, @JvmField val altTitle: String?) : ff3(ff3.Entry(media.title), altTitle)
