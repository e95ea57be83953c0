/*
 * Kotlin's CharSequence.contains under the LongParser facade the code calls from Java.
 */
@file:JvmName("LongParser")
@file:JvmMultifileClass

package unnamed

/** Whether text contains part; ignoreCase as in Kotlin's contains. */
fun containsIgnoreCase(text: CharSequence, part: CharSequence, ignoreCase: Boolean): Boolean =
    text.contains(part, ignoreCase)
