/*
 * Stand-in for Compose foundation's Box(modifier, contentAlignment, content) as the compiled
 * screens call it (TvUtils.alignedBox, one part of the TvUtils facade). Nothing is measured or
 * placed: the box composes its content once, with no box scope behind it (null).
 */
@file:JvmName("TvUtils")
@file:JvmMultifileClass

package unnamed

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun alignedBox(modifier: Modifier?, contentAlignment: Any?, content: Any?, composer: Composer, changed: Int, defaults: Int) {
    (content as? Function3<Any?, Any?, Any?, Any?>)?.invoke(null, composer, 0)
}
