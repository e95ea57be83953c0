/*
 * A buffered reader over a raw source: Okio's BufferedSource (a sealed interface, so this is a
 * factory function under the name the exchange code calls).
 */
@file:JvmName("BufferedInputs")

package unnamed

import okio.BufferedSource
import okio.Source
import okio.buffer

fun BufferedInput(source: Source): BufferedSource = source.buffer()
