/*
 * Stand-in for Compose UI's Dp, the dp extension and Density's Dp.toPx: a length in
 * density-independent pixels and its size in pixels at a given density.
 */
@file:JvmName("Dps")
package androidx.compose.ui.unit

@JvmInline
value class Dp(val value: Float)

val Int.dp: Dp
    get() = Dp(this.toFloat())

interface Density {
    val density: Float

    fun Dp.toPx(): Float = value * density
}
