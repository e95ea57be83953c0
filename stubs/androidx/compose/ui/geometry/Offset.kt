/*
 * Stand-in for Compose UI's Offset: an x/y position packed in one long, as pointer callbacks pass it.
 */
package androidx.compose.ui.geometry

@JvmInline
value class Offset(val packedValue: Long)
