/*
 * Stand-ins for the library internals MediaUiHelper names by their shrunk names: Compose
 * animation's Transition (k34, its target state from n22, deferred animations f34 with their data
 * e34, animation states h34, specs ig4 and ts0), kotlinx.coroutines' producer scope (i33), a
 * cancellable continuation (ss) and the close handler that resumes it (l9), a scrollable state
 * (je3) with its scroll block (de3) and MutatePriority (dj2), an okio source owner (qo3), a lazy
 * list's focus restorer (f92), and the composables of oh and j72 the music and continue-watching
 * sections call. They keep what their
 * callers store and read; nothing is drawn or animated. (The frames of three suspend helpers,
 * g33, kj4 and ce3, are Java classes beside.)
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.CoroutineScope

/** MutatePriority under its shrunk name (MediaUiHelper.animateFloatValue scrolls with Default). */
typealias dj2 = androidx.compose.foundation.MutatePriority

/** MutableTransitionState: the state a transition starts from and the one it heads for. */
class TransitionTargetState(initialState: Any?) {
    @JvmField var current: Any? = initialState
    @JvmField var target: Any? = initialState
}

/** MutableTransitionState(initialState) as rememberSliderState builds it (n22 is also a data source factory). */
fun n22(initialState: Any?): TransitionTargetState = TransitionTargetState(initialState)

/**
 * Compose animation's Transition: f() is its current segment (a from, b to), g() whether it is
 * being seeked (never, here), a(target, ...) moves it to a new target at once.
 */
class k34(@JvmField val state: TransitionTargetState, @JvmField val parent: k34?, @JvmField val label: String) {
    private val animations = ArrayList<f34>()

    fun g(): Boolean = false

    fun f(): Segment = Segment(state.current, state.target)

    fun a(targetState: Any?, composer: Composer, changed: Int) {
        state.target = targetState
        state.current = targetState
    }

    fun addAnimation(animation: f34) {
        animations.add(animation)
    }

    fun removeAnimation(animation: f34) {
        animations.remove(animation)
    }

    /** Leaves the composition: its animations go with it. */
    fun onDisposed() {
        animations.clear()
    }

    /** One segment of a transition: the state it comes from (a) and the one it goes to (b). */
    class Segment(@JvmField val a: Any?, @JvmField val b: Any?)
}

/** An animation spec (FiniteAnimationSpec). */
interface ig4

/** A transition's spec for one segment. */
interface ts0 : ig4

/** One animated value of a transition (TransitionAnimationState): its value follows the target at once. */
class h34(initialValue: Any?) {
    @JvmField val value = ObservableState(initialValue)
    @JvmField var spec: Any? = null

    /** updateInitialAndTargetValue: both ends given while seeking. */
    fun g(initialValue: Any?, targetValue: Any?, spec: Any?) {
        this.spec = spec
        value.value = targetValue
    }

    /** updateTargetValue: the new target (the last two are the optional initial velocity and flags). */
    fun h(targetValue: Any?, spec: Any?, velocity: Any?, flags: Any?) {
        this.spec = spec
        value.value = targetValue
    }
}

/** A deferred animation of a transition (Transition.createDeferredAnimation): b holds its data once set up, c is the transition. */
class f34(@JvmField val c: k34, @JvmField val converter: uo2, @JvmField val label: String) {
    @JvmField val b = ObservableState(null)

    init {
        c.addAnimation(this)
    }
}

/** A deferred animation's data: the animation (a), the spec per segment (b) and the value per state (d). */
class e34(@JvmField val a: h34, @JvmField val b: Mapping, @JvmField val d: Mapping) {
    fun interface Mapping {
        fun b(value: Any?): Any?
    }
}

/** kotlinx.coroutines' ProducerScope as awaitClose uses it: o0 registers the close handler. */
interface i33 {
    fun o0(handler: Function1<Any?, Any?>)

    companion object {
        /** Stands for the producer when a frame re-enters (the producer is read only on the first entry). */
        @JvmField val RESUMED: i33 = object : i33 {
            override fun o0(handler: Function1<Any?, Any?>) {}
        }
    }
}

/** CoroutineContext.get under its shrunk name. */
fun CoroutineContext.o(key: CoroutineContext.Key<*>): CoroutineContext.Element? =
    get(key as CoroutineContext.Key<CoroutineContext.Element>)

/** intercepted() under its shrunk name. */
fun hw1.N(continuation: Continuation<*>): Continuation<Any?> = (continuation as Continuation<Any?>).intercepted()

/**
 * kotlinx.coroutines' CancellableContinuationImpl in the shape awaitClose uses: u() readies it,
 * t() answers COROUTINE_SUSPENDED until it is resumed (or its result when that came first), and a
 * resume after t() suspended hands the result on to the delegate.
 */
open class ss(@JvmField val mode: Int, @JvmField val delegate: Continuation<Any?>) : Continuation<Any?> {
    private var outcome: Result<Any?>? = null
    private var suspended = false

    override val context: CoroutineContext get() = delegate.context

    fun u() {}

    fun t(): Any? {
        synchronized(this) {
            val done = outcome
            if (done == null) {
                suspended = true
                return COROUTINE_SUSPENDED
            }
            return done.getOrThrow()
        }
    }

    override fun resumeWith(result: Result<Any?>) {
        synchronized(this) {
            if (outcome != null) return
            outcome = result
            if (!suspended) return
        }
        delegate.resumeWith(result)
    }

    // DispatchedTask's reads as MusicScreensKt2.resume makes them: i() takes the state (the
    // result, or null before one came), d(state) the exception it holds, e(state) its value.
    fun i(): Any? = synchronized(this) { outcome }

    fun d(state: Any?): Throwable? = (state as? Result<*>)?.exceptionOrNull()

    fun e(state: Any?): Any? = (state as? Result<*>)?.getOrNull()
}

/** awaitClose's close handler (kind 2): resumes the waiting continuation a with Unit. */
class l9(@JvmField val a: Any?, @JvmField val kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(cause: Any?): Any? {
        (a as ss).resumeWith(Result.success(Unit))
        return Unit
    }
}


/** An okio source with its owner: collectChannel reads all of a into a buffer, then closes it. */
class qo3(@JvmField val a: okio.BufferedSource) : java.io.Closeable {
    override fun close() = a.close()
}

/** readAll(sink) under its shrunk name. */
fun okio.BufferedSource.u(sink: jq) {
    readAll(sink.buffer)
}


/**
 * A scrollable state (ScrollableState): e(priority, block, completion) runs the scroll block with a
 * scope that moves value by each delta and reports it all consumed.
 */
open class je3 {
    @JvmField var value: Float = 0f

    open fun e(priority: dj2, block: Any?, continuation: Continuation<*>): Any? {
        val scope = ye3 { delta ->
            value += delta
            delta
        }
        return (block as Function2<Any?, Any?, Any?>).invoke(scope, continuation)
    }
}

/** The scroll block of animateFloatValue: scrolls its scope by delta and keeps the consumed part in consumed.a. */
class de3(@JvmField val consumed: e83, @JvmField val delta: Float, completion: Continuation<Any?>?) :
    SuspendLambdaBase2(2, completion), ComposeFunction {
    @JvmField var scope: Any? = null

    override fun invoke(first: Any?, second: Any?): Any? =
        (create(second as Continuation<*>, first) as de3).q(Unit)

    override fun create(completion: Continuation<*>?, value: Any?): Continuation<*> {
        val block = de3(consumed, delta, completion as Continuation<Any?>?)
        block.scope = value
        return block
    }

    override fun q(result: Any?): Any? {
        consumed.a = (scope as ye3).a(delta)
        return Unit
    }
}


/** Restores focus to the list item of a saved key (nothing to restore under the stand-in). */
object f92 {
    @JvmStatic
    fun b(key: String?, listState: Any?, composer: Composer, changed: Int) {}
}

/** The continue-watching item's action panel (play, remove, Back closes) is Closeables.AlbumDetailSection. */
fun oh.j(item: Any?, onSelect: Action, onDetail: Action, onClose: Action, composer: Composer, changed: Int) =
    Closeables.AlbumDetailSection(item as CreditEntry, onSelect, onDetail, onClose, composer, changed)

/** A modifier tied to a focus requester; the stand-in keeps the modifier as it is. */
fun oh.r(modifier: Modifier, requester: Any?): Modifier = modifier

/** The favourite-song list (tracks, play by index, close); nothing is drawn. */
fun j72.g(tracks: List<*>, onPlay: ComposeFunction, onClose: Action, composer: Composer, changed: Int) {}

/** A text-entry dialog (title, initial text, confirm with the text, dismiss); nothing is drawn. */
fun j72.i(title: String, initialText: String, onConfirm: Transform2, onDismiss: Action, composer: Composer, changed: Int) {}

/** collectAsState for a StateFlow: as collectStateOf, with the flow's value type kept. */
fun <T> collectStateOf(flow: StateFlow<T>, composer: Composer, changed: Int): TypedState<T> {
    var state = composer.rememberedValue()
    if (state === Composer.Empty) {
        state = TypedState<T>(flow.value)
        composer.updateRememberedValue(state)
    }
    val observable = state as TypedState<T>
    val collect: suspend CoroutineScope.() -> Unit = { flow.collect { observable.setValue(it) } }
    Equality.launchedEffectKeys(arrayOf(flow, observable), collect, composer)
    return observable
}
