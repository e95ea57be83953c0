/*
 * SeekController's clamp under the facade it calls (MediaComposeUtils.coerceIn for longs), handing
 * on to Kotlin's coerceIn. pending/unnamed/MediaComposeUtils.kt declares the same function under
 * the same facade: delete this file when that one comes in.
 */
@file:JvmName("MediaComposeUtils")
@file:JvmMultifileClass

package unnamed

fun coerceIn(value: Long, min: Long, max: Long): Long = value.coerceIn(min, max)

// start until endExclusive, as RegexMatchResult, MatchRangeIterator and SubtitleOverlayController
// call it (MediaComposeUtils.kt writes it as intRangeUntil too).
fun intRangeUntil(start: Int, endExclusive: Int): IntRange = start until endExclusive
