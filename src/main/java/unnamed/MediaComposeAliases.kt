/*
 * Clamping helpers of the MediaComposeUtils facade under the names and forms their Java callers
 * use (coerceInInt / coerceInDouble / coerceInLong, clampMax = coerceAtMost),
 * handing on to Kotlin's coerceIn and coerceAtMost.
 */
@file:JvmName("MediaComposeUtils")
@file:JvmMultifileClass

package unnamed

fun coerceInInt(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)

fun coerceInDouble(value: Double, min: Double, max: Double): Double = value.coerceIn(min, max)

fun coerceInLong(value: Long, min: Long, max: Long): Long = value.coerceIn(min, max)

fun clampMax(value: Int, max: Int): Int = value.coerceAtMost(max)
