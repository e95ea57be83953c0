/*
 * An executor that posts each task to a Handler, so it runs on that handler's thread (the music
 * view model uses the main looper's before API 28, where Context.mainExecutor is missing).
 */
package unnamed

import android.os.Handler
import java.util.concurrent.Executor

class PostingExecutor(private val handler: Handler) : Executor {
    override fun execute(command: Runnable) {
        handler.post(command)
    }
}
