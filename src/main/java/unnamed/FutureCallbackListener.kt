/*
 * Hands a finished future's outcome to a Guava FutureCallback, as Futures.addCallback does: the
 * value to onSuccess, or the failure (unwrapped from its ExecutionException) to onFailure. Add it
 * to the future as a listener.
 */
package unnamed

import com.google.common.util.concurrent.FutureCallback
import com.google.common.util.concurrent.Futures
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future

class FutureCallbackListener<V>(
    private val future: Future<V>,
    private val callback: FutureCallback<in V>,
) : Runnable {
    override fun run() {
        val value =
            try {
                Futures.getDone(future)
            } catch (e: ExecutionException) {
                callback.onFailure(e.cause ?: e)
                return
            } catch (e: Throwable) {
                callback.onFailure(e)
                return
            }
        callback.onSuccess(value)
    }
}
