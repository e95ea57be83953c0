/*
 * An Android bitmap as an image (Coil's BitmapImage, which Coil builds with bitmap.asImage()): the
 * decoders hand it to Coil, and the music backdrop draws it with CollectionArrays.image.
 */
package unnamed

import android.graphics.Bitmap
import coil3.Image
import coil3.asImage

class BitmapImage(@JvmField val bitmap: Bitmap) : Image by bitmap.asImage()
