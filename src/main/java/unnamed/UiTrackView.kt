/*
 * How well a title matches a search key, for ordering search results (IndexComparator): 0 when it
 * equals the key, 1 when it starts with it, 2 when it contains it, null when it does not match.
 * Case and spaces are ignored. A key made only of Hangul initial consonants (e.g. "ㅋㄹㄷ") is matched
 * against the initial consonants of the title's syllables, so "ㅋㄹㄷ" ranks "크래딧" 0.
 */
@file:JvmName("UiTrackView")

package unnamed

private const val SYLLABLE_FIRST = 0xAC00
private const val SYLLABLE_LAST = 0xD7A3
// The initial consonants (choseong) in syllable order, as compatibility jamo.
private const val INITIALS = "ㄱㄲㄴㄷㄸㄹㅁㅂㅃㅅㅆㅇㅈㅉㅊㅋㅌㅍㅎ"

fun matchRank(text: String?, key: String): Int? {
    if (text == null) return null
    val wanted = normalize(key)
    if (wanted.isEmpty()) return null
    val subject = if (MediaGroupHelpers.isDisplayHintQuery(key)) initials(normalize(text)) else normalize(text)
    return when {
        subject == wanted -> 0
        subject.startsWith(wanted) -> 1
        subject.contains(wanted) -> 2
        else -> null
    }
}

private fun normalize(s: String): String = s.filterNot { it.isWhitespace() }.lowercase()

// Each Hangul syllable becomes its initial consonant; other characters stay as they are.
internal fun initials(s: String): String = buildString {
    for (c in s) {
        val code = c.code
        if (code in SYLLABLE_FIRST..SYLLABLE_LAST) append(INITIALS[(code - SYLLABLE_FIRST) / (21 * 28)]) else append(c)
    }
}
