/*
 * Coroutine builders under the names the code uses (E and z are their shrunk names): launch, async
 * and withContext hand on to kotlinx.coroutines, so the real dispatchers run the app's suspend
 * lambdas (T is withContext called with an explicit continuation); scopeOf gives a view model its
 * viewModelScope (and any other owner a scope of its own).
 * The trailing int of launch/async is the compiled default-argument mask: bit 1 = context left out,
 * bit 2 = start left out. Callers that wrote Builders, CoroutineBuilders (startJob = launch,
 * switchContext = T), Launches, Awaiting, DelayHelpers, JobHelpers, Scopes or Helpers.runScoped
 * (runScopedStep) use this object; the suspend bridges (T, delay, awaitAll, awaitStep, lockStep,
 * subscribe, runScopedStep, yieldValue) serve hand-written state machines that pass their own continuation
 * and get COROUTINE_SUSPENDED back when the call suspended.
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
import kotlinx.coroutines.ensureActive as kEnsureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive as kIsActive
import kotlinx.coroutines.async as kAsync
import kotlinx.coroutines.launch as kLaunch
import kotlinx.coroutines.withContext as kWithContext
import androidx.lifecycle.viewModelScope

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

    /** launch(scope, context, block) with the default start, as LambdaBlock kind 2 calls it. */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: Any, mask: Int): Job =
        launch(scope, context, null, block, mask or 2)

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

    // The scope of a view model: its viewModelScope, cancelled when the view model is cleared; of
    // any other owner, a supervisor job on the main thread, made on first use.
    @JvmStatic
    fun scopeOf(owner: Any): CoroutineScope {
        if (owner is CoroutineScope) return owner
        if (owner is androidx.lifecycle.ViewModel) return owner.viewModelScope
        synchronized(scopes) {
            return scopes.getOrPut(owner) { CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate) }
        }
    }

    @JvmStatic
    fun z(owner: Any): CoroutineScope = scopeOf(owner)

    // async without a start argument (its mask: bit 1 = context left out).
    @JvmStatic
    fun async(scope: CoroutineScope?, context: CoroutineContext?, block: Any, mask: Int): Deferred<Any?> =
        async(scope!!, context, null, block, mask or 2)

    @JvmStatic
    fun startJob(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int): Job =
        launch(scope, context, start, block, mask)

    @JvmStatic
    fun switchContext(context: CoroutineContext, block: Any, continuation: Continuation<Any?>): Any? =
        T(context, block, continuation)

    // kotlinx's delay(timeMillis), called with an explicit continuation.
    @JvmStatic
    fun delay(timeMillis: Long, continuation: Continuation<Any?>): Any? =
        (delayStep as Function2<Long, Continuation<Any?>, Any?>).invoke(timeMillis, continuation)

    private val delayStep: suspend (Long) -> Any? = { kotlinx.coroutines.delay(it) }

    // kotlinx's awaitAll over a collection of Deferreds, called with an explicit continuation.
    @JvmStatic
    fun awaitAll(deferreds: Collection<*>, continuation: Continuation<Any?>): Any? =
        (awaitAllStep as Function2<Collection<*>, Continuation<Any?>, Any?>).invoke(deferreds, continuation)

    private val awaitAllStep: suspend (Collection<*>) -> Any? = { kotlinx.coroutines.awaitAll(*(it as Collection<Deferred<Any?>>).toTypedArray()) }

    // flow.collect(collector), called with an explicit continuation.
    @JvmStatic
    fun subscribe(flow: Any, collector: Any, continuation: Continuation<Any?>): Any? =
        (collectStep as Function3<Any, Any, Continuation<Any?>, Any?>).invoke(flow, collector, continuation)

    private val collectStep: suspend (Any, Any) -> Any? = { flow, collector -> (flow as Flow<Any?>).collect(collector as FlowCollector<Any?>) }

    // kotlinx's coroutineScope(block), called with an explicit continuation: block runs with a
    // child scope and the call returns once it and its children are done.
    @JvmStatic
    fun runScopedStep(block: Any, continuation: Continuation<Any?>): Any? =
        (scopeStep as Function2<Any, Continuation<Any?>, Any?>).invoke(block, continuation)

    @JvmStatic
    fun runSuspend(block: Any, continuation: Continuation<Any?>): Any? = runScopedStep(block, continuation)

    // coroutineScope(block) for Kotlin suspend code (callers also write Scopes.runScoped).
    suspend fun <T> runScoped(block: Any): T =
        kotlinx.coroutines.coroutineScope(block as suspend CoroutineScope.() -> T)

    // The same for a block of known type, so its result type is inferred from the block.
    @JvmName("runScopedTyped")
    suspend fun <R> runScoped(block: suspend CoroutineScope.() -> R): R = kotlinx.coroutines.coroutineScope(block)

    private val scopeStep: suspend (Any) -> Any? = { block -> kotlinx.coroutines.coroutineScope(block as suspend CoroutineScope.() -> Any?) }

    // Throws the job's cancellation exception when the context's job is no longer active.
    @JvmStatic
    fun ensureActive(context: CoroutineContext) = context.kEnsureActive()

    @JvmStatic
    fun jobOf(context: CoroutineContext): Job? = context[Job]

    @JvmStatic
    fun isActive(context: CoroutineContext): Boolean = context.kIsActive

    @JvmStatic
    fun isActive(scope: CoroutineScope): Boolean = scope.kIsActive

    // A marker no state flow value can equal (kotlinx's NO_VALUE): MutableStateFlow callers compare
    // against it before writing.
    @JvmField
    val NO_VALUE: Any = Any()

    // SequenceScope.yield(value) for a hand-written sequence step (its continuation is the step,
    // so the sequence's iterator resumes the step when the next element is asked for).
    @JvmStatic
    fun yieldValue(scope: kotlin.sequences.SequenceScope<Any?>, value: Any?, continuation: Continuation<Any?>): Any? =
        (yieldStep as Function3<kotlin.sequences.SequenceScope<Any?>, Any?, Continuation<Any?>, Any?>).invoke(scope, value, continuation)

    private val yieldStep: suspend kotlin.sequences.SequenceScope<Any?>.(Any?) -> Unit = { yield(it) }

    // deferred.await(), called with an explicit continuation.
    @JvmStatic
    fun awaitStep(deferred: Deferred<*>, continuation: Continuation<Any?>): Any? =
        (awaitStepFn as Function2<Deferred<*>, Continuation<Any?>, Any?>).invoke(deferred, continuation)

    private val awaitStepFn: suspend (Deferred<*>) -> Any? = { it.await() }

    // mutex.lock(null), called with an explicit continuation.
    @JvmStatic
    fun lockStep(mutex: kotlinx.coroutines.sync.Mutex, continuation: Continuation<Any?>): Any? =
        (lockStepFn as Function2<kotlinx.coroutines.sync.Mutex, Continuation<Any?>, Any?>).invoke(mutex, continuation)

    private val lockStepFn: suspend (kotlinx.coroutines.sync.Mutex) -> Any? = { it.lock(null) }

    /**
     * One pass of a box blur (radius 4) over a 64x64 ARGB image: along rows, or along columns when
     * vertical. Each channel becomes the mean of the pixels within the radius (clamped at the edges).
     * Two passes, rows then columns, blur a downscaled artwork into a backdrop (SuspendTask2 mode 12).
     */
    @JvmStatic
    fun filterPass(pixels: IntArray, vertical: Boolean): IntArray {
        val size = 64
        val radius = 4
        val out = IntArray(pixels.size)
        for (line in 0 until size) {
            for (pos in 0 until size) {
                var a = 0; var r = 0; var g = 0; var b = 0; var n = 0
                for (k in maxOf(0, pos - radius)..minOf(size - 1, pos + radius)) {
                    val p = if (vertical) pixels[k * size + line] else pixels[line * size + k]
                    a += p ushr 24; r += (p shr 16) and 0xff; g += (p shr 8) and 0xff; b += p and 0xff; n++
                }
                val index = if (vertical) pos * size + line else line * size + pos
                out[index] = ((a / n) shl 24) or ((r / n) shl 16) or ((g / n) shl 8) or (b / n)
            }
        }
        return out
    }

    // Thread-context bridges of withContext's undispatched coroutine (kotlinx's updateThreadContext,
    // restoreThreadContext and recoverResult): the app installs no ThreadContextElement, so entering
    // a context saves nothing (NO_STATE) and restoring it has nothing to undo.
    @JvmField
    val NO_STATE: Any = Any()

    @JvmStatic
    fun enterContext(context: CoroutineContext, countOrElement: Any?): Any? = NO_STATE

    @JvmStatic
    fun restoreContext(context: CoroutineContext, oldState: Any?) {}

    // The coroutine's final state as the Result its caller resumes with (it is one already).
    @JvmStatic
    fun unwrapResult(state: Any?): Any? = state
}
