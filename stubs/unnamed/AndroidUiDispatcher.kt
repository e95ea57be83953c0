/*
 * Stand-in for Compose UI's AndroidUiDispatcher: a dispatcher that runs blocks on the main thread's
 * handler, with its frame clock (frameClock, a context element here) beside it. Frames come from
 * FrameClocks; this dispatcher draws nothing itself.
 */
package unnamed

import android.os.Handler
import android.view.Choreographer
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Runnable

class AndroidUiDispatcher(@JvmField val choreographer: Choreographer, @JvmField val handler: Handler) : CoroutineDispatcher() {
    /** The dispatcher's frame clock (Choreographer frames), as a context element. */
    class FrameClock(@JvmField val choreographer: Choreographer) : AbstractCoroutineContextElement(FrameClock) {
        companion object Key : CoroutineContext.Key<FrameClock>
    }

    @JvmField
    val frameClock: FrameClock = FrameClock(choreographer)

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        handler.post(block)
    }

    companion object {
        // The key the runtime keeps the main-thread instance under.
        @JvmField
        val INSTANCE_KEY: Any = Any()
    }
}
