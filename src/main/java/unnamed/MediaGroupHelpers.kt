/*
 * Search query helpers for the video search: an initial-consonant (초성) query such as "ㅋㄹㄷ"
 * goes to the server's initial-search endpoint instead of the title search.
 */
package unnamed

object MediaGroupHelpers {
    /** True when the query, spaces aside, is only Hangul initial consonants (ㄱ..ㅎ), e.g. "ㅋㄹㄷ" or "ㅎ ㅇ". */
    @JvmStatic
    fun isDisplayHintQuery(query: String): Boolean {
        val letters = query.filterNot { it.isWhitespace() }
        return letters.isNotEmpty() && letters.all { it in '\u3131'..'\u314E' }
    }
}
