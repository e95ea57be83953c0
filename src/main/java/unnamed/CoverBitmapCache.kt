/*
 * The music screens' cover cache: decoded cover bitmaps by artwork URI, limited by their total
 * size in bytes (the view model gives it 12 MiB), least recently used first out.
 */
package unnamed

import android.graphics.Bitmap
import android.util.LruCache

class CoverBitmapCache(maxBytes: Int) : LruCache<Any, Bitmap>(maxBytes) {
    override fun sizeOf(key: Any, value: Bitmap): Int = value.allocationByteCount
}
