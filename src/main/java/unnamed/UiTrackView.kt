/*
 * How well a title matches a search key, for ordering search results (IndexComparator): 0 when it
 * equals the key, 1 when it starts with it, 2 when it contains it, null when it does not match.
 * Case, accents, spaces and punctuation are ignored. A key made only of Hangul initial consonants
 * (e.g. "ㅋㄹㄷ") is matched against the initial consonants of the title's syllables, so "ㅋㄹㄷ"
 * ranks "크래딧" 0; a consonant pair that a Korean keyboard joins as it is typed (ㄱ then ㅅ gives ㄳ)
 * counts as its two consonants.
 */
@file:JvmName("UiTrackView")

package unnamed

import java.text.Normalizer

private const val SYLLABLE_FIRST = 0xAC00
private const val SYLLABLE_LAST = 0xD7A3
// The initial consonants (choseong) in syllable order, as compatibility jamo.
private const val INITIALS = "ㄱㄲㄴㄷㄸㄹㅁㅂㅃㅅㅆㅇㅈㅉㅊㅋㅌㅍㅎ"

fun matchRank(text: String?, key: String): Int? {
    if (text == null) return null
    val wanted = matchText(key)
    if (wanted.isEmpty()) return null
    val subject = if (MediaGroupHelpers.isDisplayHintQuery(key)) initials(matchText(text)) else matchText(text)
    return when {
        subject == wanted -> 0
        subject.startsWith(wanted) -> 1
        subject.contains(wanted) -> 2
        else -> null
    }
}

// The consonant pairs that a Korean keyboard joins into one letter, and the two consonants of each.
private val JOINED = mapOf('ㄳ' to "ㄱㅅ", 'ㄵ' to "ㄴㅈ", 'ㄶ' to "ㄴㅎ", 'ㄺ' to "ㄹㄱ", 'ㄻ' to "ㄹㅁ", 'ㄼ' to "ㄹㅂ",
    'ㄽ' to "ㄹㅅ", 'ㄾ' to "ㄹㅌ", 'ㄿ' to "ㄹㅍ", 'ㅀ' to "ㄹㅎ", 'ㅄ' to "ㅂㅅ")

/** The text with each joined consonant pair (ㄳ) as its two consonants, as a 초성 search is sent. */
fun splitJoined(s: String): String = buildString { for (c in s) append(JOINED[c] ?: c) }

/** Text as titles and search keys are compared: its letters and digits in lower case, without accents, joined consonants split. */
internal fun matchText(s: String): String = buildString {
    val plain = Normalizer.normalize(Normalizer.normalize(s, Normalizer.Form.NFD).replace(Regex("\\p{Mn}"), ""), Normalizer.Form.NFC)
    for (c in plain.lowercase()) {
        if (c.isLetterOrDigit()) append(JOINED[c] ?: c)
    }
}

// Each Hangul syllable becomes its initial consonant; other characters stay as they are.
internal fun initials(s: String): String = buildString {
    for (c in s) {
        val code = c.code
        if (code in SYLLABLE_FIRST..SYLLABLE_LAST) append(INITIALS[(code - SYLLABLE_FIRST) / (21 * 28)]) else append(c)
    }
}
