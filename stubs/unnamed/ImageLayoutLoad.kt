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

/** The size callbacks of the layout's modifier (ComposeImageLoader's attempt counter's). */
fun sizeCallbacks(modifier: Modifier): List<Transform2> =
    modifier.elements().filter { it is UiElement && it.kind == "callback" }.map { (it as UiElement).values[0] as Transform2 }

/** The laid-out layout tells its size callbacks its size. */
fun reportSize(modifier: Modifier): suspend CoroutineScope.() -> Unit = {
    // The stand-in measures nothing: every layout is laid out at one (zero) size
    for (callback in sizeCallbacks(modifier)) {
        callback.invoke(0L)
    }
}

/** Loads the source's request, if it has one; a failure goes to onState. */
fun imageLayoutLoad(source: Any?, onState: StateCallback?): suspend CoroutineScope.() -> Unit = {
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
