/*
 * Kotlin's String helpers under the StringUtils facade the code calls from Java (trim, take,
 * dropLast), as AppContainer uses them to build the device label. Other members of the facade
 * may live in further files of the same multifile class.
 */
@file:JvmName("StringUtils")
@file:JvmMultifileClass

package unnamed

/** The text without leading and trailing whitespace (Kotlin's trim); null stays null. */
fun normalize(text: String?): CharSequence? = text?.trim()

/** At most the first n characters (Kotlin's take). */
fun truncate(text: String, n: Int): String = text.take(n)

/** The text without its last character, used to drop a lone high surrogate left by a cut. */
fun dropTrailingHighSurrogate(text: String): String = text.dropLast(1)
