/*
 * Coil's image size types under the names the app's decoding code uses: a requested size, and
 * a side given in pixels (pixels is its value, Coil's px).
 */
package unnamed

typealias ImageSize = coil3.size.Size

typealias PixelDimension = coil3.size.Dimension.Pixels

val PixelDimension.pixels: Int
    get() = px
