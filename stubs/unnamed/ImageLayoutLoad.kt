/*
 * Stand-in for what Coil's AsyncImage layout does with an image source (Equality.composeLayout):
 * the laid-out layout reports its size to the size callbacks of its modifier (ComposeImageLoader's
 * attempt counter), and the source's request (CacheKey2: a BuiltComponent and the app's ImageLoader)
 * is loaded off the main thread; a failure reaches the state callback as the painter's error state
 * (ErrorResult2), whose throwable tells a missing image (404) from other failures. Nothing is drawn.
 */
@file:JvmName("ImageLayoutLoad")

package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

fun imageLayoutLoad(source: Any?, modifier: Modifier, onState: StateCallback?): suspend CoroutineScope.() -> Unit = {
    // The stand-in measures nothing: every layout is laid out at one (zero) size
    for (element in modifier.elements()) {
        if (element is UiElement && element.kind == "callback") {
            (element.values[0] as Transform2).invoke(0L)
        }
    }
    val key = source as? CacheKey2
    val request = key?.item as? BuiltComponent
    if (request != null) {
        try {
            withContext(Dispatchers.IO) { key.mode.load(request) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            val failed = coil3.request.ImageRequest.Builder(request.context).data(request.data).build()
            onState?.invoke(ErrorResult2(null, coil3.request.ErrorResult(null, failed, e)))
        }
    }
}
