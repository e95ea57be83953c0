/*
 * Coroutine builders under the names the code uses (E and z are their shrunk names): launch, async
 * and withContext hand on to kotlinx.coroutines, so the real dispatchers run the app's suspend
 * lambdas (T is withContext called with an explicit continuation); scopeOf gives each view model (or other owner) its own scope, as viewModelScope does.
 * The trailing int of launch/async is the compiled default-argument mask: bit 1 = context left out,
 * bit 2 = start left out.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import java.util.WeakHashMap
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async as kAsync
import kotlinx.coroutines.launch as kLaunch
import kotlinx.coroutines.withContext as kWithContext

object BuildersUtils {
    // One scope per owner, held weakly so that a dropped owner does not stay reachable.
    private val scopes = WeakHashMap<Any, CoroutineScope>()

    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int): Job =
        scope.kLaunch(
            if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context,
            if (mask and 2 != 0 || start == null) CoroutineStart.DEFAULT else start,
            block as suspend CoroutineScope.() -> Unit,
        )

    @JvmStatic
    fun E(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int): Job =
        launch(scope, context, start, block, mask)

    @JvmStatic
    fun async(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int): Deferred<Any?> =
        scope.kAsync(
            if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context,
            if (mask and 2 != 0 || start == null) CoroutineStart.DEFAULT else start,
            block as suspend CoroutineScope.() -> Any?,
        )

    @JvmStatic
    suspend fun withContext(context: CoroutineContext, block: Any): Any? =
        kWithContext(context, block as suspend CoroutineScope.() -> Any?)

    @JvmStatic
    suspend fun withContextOn(context: CoroutineContext, block: Any): Any? = withContext(context, block)

    // withContext called with an explicit continuation (as compiled suspend code calls it): returns
    // the block's result, or COROUTINE_SUSPENDED when it suspended and will resume continuation.
    @JvmStatic
    fun T(context: CoroutineContext, block: Any, continuation: Continuation<Any?>): Any? =
        (withContextStep as Function3<CoroutineContext, Any, Continuation<Any?>, Any?>).invoke(context, block, continuation)

    private val withContextStep: suspend (CoroutineContext, Any) -> Any? = { context, block -> withContext(context, block) }

    // The scope of a view model: a supervisor job on the main thread, made on first use.
    @JvmStatic
    fun scopeOf(owner: Any): CoroutineScope {
        if (owner is CoroutineScope) return owner
        synchronized(scopes) {
            return scopes.getOrPut(owner) { CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate) }
        }
    }

    @JvmStatic
    fun z(owner: Any): CoroutineScope = scopeOf(owner)
}
