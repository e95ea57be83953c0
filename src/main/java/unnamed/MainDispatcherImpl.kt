/*
 * kotlinx-coroutines-android's main dispatcher under the name the code uses: a thin
 * MainCoroutineDispatcher handing on to the one it wraps (Dispatchers.Main); p is its immediate
 * form (MainCoroutineDispatcher.immediate), which runs at once when already on the main thread.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.Runnable

class MainDispatcherImpl(private val main: MainCoroutineDispatcher, isImmediate: Boolean) : MainCoroutineDispatcher(), TaskContextElement {
    // The immediate form is its own immediate form.
    @JvmField
    val p: MainDispatcherImpl = if (isImmediate) this else MainDispatcherImpl(main.immediate, true)

    override val immediate: MainCoroutineDispatcher
        get() = p

    override fun isDispatchNeeded(context: CoroutineContext): Boolean = main.isDispatchNeeded(context)

    override fun dispatch(context: CoroutineContext, block: Runnable) = main.dispatch(context, block)

    override fun toString(): String = main.toString()
}
