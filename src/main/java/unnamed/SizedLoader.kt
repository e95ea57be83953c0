/*
 * The music session's artwork loader: hands loading to another BitmapLoader (the service's
 * artwork loader, which fetches covers through the stream tickets) and scales each bitmap down so
 * that its larger side is at most maxSize pixels, the size a media notification asks for. Smaller
 * bitmaps are passed on as they are.
 */
package unnamed

import android.graphics.Bitmap
import android.net.Uri
import androidx.media3.common.util.BitmapLoader
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.MoreExecutors

class SizedLoader(
    @JvmField val loader: BitmapLoader,
    @JvmField val maxSize: Int,
    /** Kept from the merged class this stands for; it does not change the behaviour. */
    @JvmField val kind: Byte,
) : BitmapLoader {

    override fun supportsMimeType(mimeType: String): Boolean = loader.supportsMimeType(mimeType)

    override fun decodeBitmap(data: ByteArray): ListenableFuture<Bitmap> = scaled(loader.decodeBitmap(data))

    override fun loadBitmap(uri: Uri): ListenableFuture<Bitmap> = scaled(loader.loadBitmap(uri))

    private fun scaled(source: ListenableFuture<Bitmap>): ListenableFuture<Bitmap> =
        Futures.transform(source, { bitmap -> scale(bitmap) }, MoreExecutors.directExecutor())

    /** For example 1000x500 with maxSize 256 becomes 256x128. */
    private fun scale(bitmap: Bitmap): Bitmap {
        val largest = maxOf(bitmap.width, bitmap.height)
        if (maxSize <= 0 || largest <= maxSize) return bitmap
        val factor = maxSize.toFloat() / largest
        val width = maxOf(1, (bitmap.width * factor).toInt())
        val height = maxOf(1, (bitmap.height * factor).toInt())
        return Bitmap.createScaledBitmap(bitmap, width, height, true)
    }
}
