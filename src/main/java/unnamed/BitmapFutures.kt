/*
 * Runs the music session's artwork loads (DataSourceFactory, its BitmapLoader) as coroutines on
 * the IO dispatcher and hands each outcome to a Guava future, as Media3 expects: the bitmap, or
 * the failure (an image that could not be had fails with IOException). decodeBlock decodes given
 * bytes; uriBlock loads a talbenex-artwork URI through PlaybackHelper.loadArtwork and the
 * service's readArtwork.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.SettableFuture
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object BitmapFutures {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun launch(scope: CoroutineScope, block: Any): ListenableFuture<Bitmap> {
        val future = SettableFuture.create<Bitmap>()
        val load = block as suspend () -> Bitmap?
        scope.launch(Dispatchers.IO) {
            try {
                val bitmap = load()
                if (bitmap != null) future.set(bitmap) else future.setException(IOException("no artwork"))
            } catch (e: Throwable) {
                future.setException(e)
                if (e is kotlinx.coroutines.CancellationException) throw e
            }
        }
        return future
    }

    @JvmStatic
    fun decodeBlock(bytes: ByteArray): suspend () -> Bitmap? = { BitmapFactory.decodeByteArray(bytes, 0, bytes.size) }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun uriBlock(uri: Uri, helper: PlaybackHelper, resolver: Any): suspend () -> Bitmap? =
        { helper.loadArtwork(uri, resolver as suspend (String, String) -> Any?) as Bitmap? }
}
