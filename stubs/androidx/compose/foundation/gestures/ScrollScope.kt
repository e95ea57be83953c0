/*
 * Stand-in for Compose foundation's ScrollScope: the receiver of a scroll block, which moves the
 * list by a number of pixels and answers how far it moved.
 */
package androidx.compose.foundation.gestures

interface ScrollScope {
    fun scrollBy(pixels: Float): Float
}
