/*
 * Stand-in for the painter Coil's Compose side makes of a loaded image (coil3.compose's
 * Image.asPainter(context), which the compiled code calls resolveFor): it keeps the image; nothing
 * is drawn here.
 */
@file:JvmName("ImagePainters")

package unnamed

import android.content.Context
import coil3.Image

class ImagePainter(@JvmField val image: Image) : mr2()

/** The image as a painter, for the given context. */
fun Image.resolveFor(context: Context): ImagePainter = ImagePainter(this)
