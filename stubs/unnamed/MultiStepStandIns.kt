/*
 * Stand-ins for the owners MultiStepCoroutine's variants run on, under their shrunk names, with
 * the members those variants call: bk3 = a shared flow (j = collect with an explicit
 * continuation), ea0/kq1 = owners holding one, qu = the collector over three text holders, o51 =
 * a text-field value factory, q82 = animateTo for an animation state, vf2/de2/ur2 = owners
 * whose one suspending call a variant waits for, ma2 = a list screen's state (a = its copy),
 * x70/ij = an owner and the scoped block run for it, se4 = a retry timer (ds2 counter), ej4/td/pd
 * = a player owner, the player and the block that refreshes it, bj4/ti4/aj4 = playback phases,
 * ib0 = its dispatcher holder. Nothing here draws or plays; each call does what its name says to
 * the plain state it holds.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged

// Runs a suspend block for a caller that passes its own continuation.
private fun run(continuation: Continuation<*>, block: suspend () -> Any?): Any? = stepWith(continuation, block)

// MutableStateFlow.update(expected, value) under its shrunk name: writes value when expected is null or current.
fun MutableStateFlow<Any?>.j(expected: Any?, value: Any?): Boolean =
    if (expected == null) {
        this.value = value
        true
    } else {
        compareAndSet(expected, value)
    }

/** A shared flow of values; j collects it with an explicit continuation. */
class bk3(private val flow: MutableSharedFlow<Any?> = MutableSharedFlow(extraBufferCapacity = 16)) : Flow<Any?> by flow {
    fun emit(value: Any?): Boolean = flow.tryEmit(value)

    companion object {
        @JvmStatic
        fun j(flow: Flow<Any?>, collector: FlowCollector<Any?>, continuation: Continuation<*>): Any? =
            run(continuation) { flow.collect(collector); UnitValue.INSTANCE }
    }
}

/** An owner with a flow holder (y.a). */
class ea0 {
    @JvmField val y = Holder()

    class Holder {
        @JvmField val a = bk3()
    }
}

/** An owner with a flow holder (a.a). */
class kq1 {
    @JvmField val a = ea0.Holder()
}

/** Collects texts into the three holders' counters and hands each value to the owner (kind 2). */
class qu(
    @JvmField val first: f83, @JvmField val second: f83, @JvmField val third: f83, @JvmField val owner: Any?,
    @JvmField val kind: Byte,
) : FlowCollector<Any?> {
    @JvmField var last: Any? = null

    override suspend fun emit(value: Any?) {
        first.a++
        last = value
    }
}

/** Builds a text-field value from text and whether it is selected in full. */
class o51(@JvmField val text: String, @JvmField val selectAll: Boolean) {
    companion object {
        fun a(text: String, selectAll: Boolean): o51 = o51(text, selectAll)
    }
}

object q82 {
    /** animateTo(state, target, spec, ...): the state's value jumps to the target. */
    @JvmStatic
    fun f(state: mc, target: Float, spec: Any?, sequential: Boolean, onFrame: Any?, continuation: Continuation<*>, mask: Int): Any? {
        state.b.setValue(target)
        return UnitValue.INSTANCE
    }
}

/** A list source whose h loads the list. */
class vf2(private val load: suspend () -> List<*>?) {
    fun h(continuation: Continuation<*>): Any? = run(continuation) { load() }
}

/** A list screen's state: a = its copy with the items replaced (mask bits keep fields). */
data class ma2(
    @JvmField val query: Any? = null, @JvmField val sort: Any? = null, @JvmField val filter: Any? = null,
    @JvmField val selection: Any? = null, @JvmField val focus: Any? = null, @JvmField val error: Any? = null,
    @JvmField val items: List<*> = emptyList<Any?>(),
) {
    companion object {
        @JvmStatic
        fun a(state: Any?, query: Any?, sort: Any?, filter: Any?, selection: Any?, focus: Any?, error: Any?, items: List<*>?, mask: Int): ma2 =
            (state as ma2).let { s ->
            ma2(
                if (mask and 1 != 0) s.query else query, if (mask and 2 != 0) s.sort else sort,
                if (mask and 4 != 0) s.filter else filter, if (mask and 8 != 0) s.selection else selection,
                if (mask and 16 != 0) s.focus else focus, if (mask and 32 != 0) s.error else error,
                if (mask and 64 != 0) s.items else items!!,
            )
            }
    }
}

/** An owner whose a(continuation) runs its one suspending job. */
class de2(private val job: suspend () -> Any?) {
    fun a(continuation: Continuation<*>): Any? = run(continuation) { job() }
}

/** An owner whose scoped block ij runs its work. */
class x70(@JvmField val work: suspend () -> Any?)

class ij(@JvmField val owner: x70, completion: Continuation<Any?>?, @JvmField val kind: Byte) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = owner.work()
}

/** A loaded value (null until loaded). */
class dl(@JvmField val value: Any?)

/** An owner that loads once: b holds the loaded dl, a(continuation) loads it. */
class ur2(private val load: suspend () -> dl?) {
    @JvmField val b = MutableStateFlow<Any?>(null)

    fun a(continuation: Continuation<*>): Any? = run(continuation) { b.value = load(); UnitValue.INSTANCE }
}

/** A retry timer: a() = stopped, a.x() = may reset now, b = whether it is shown, c = the attempt counter. */
class se4(@JvmField val c: ds2) {
    @JvmField val a = Check()
    @JvmField val b = MutableStateFlow(true)
    @JvmField @Volatile var stopped = false

    fun a(): Boolean = stopped

    class Check {
        @JvmField @Volatile var ready = true

        fun x(): Boolean = ready
    }
}

/** Playback phases. */
open class bj4

class ti4 : bj4()

class aj4 : bj4()

/** A player: d.a holds its phase. */
class td {
    @JvmField val d = PhaseHolder()

    class PhaseHolder {
        @JvmField val a = MutableStateFlow<Any?>(null)
    }
}

/** An owner with a player (b) and its is-playing state (c). */
class ej4(@JvmField val b: td) {
    @JvmField val c = MutableStateFlow<Any?>(false)
}

/** Refreshes the player's phase (run on ib0.d). */
class pd(@JvmField val player: td, @JvmField val force: Boolean, completion: Continuation<Any?>?) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = UnitValue.INSTANCE
}

object ib0 {
    @JvmField val d: CoroutineContext = kotlinx.coroutines.Dispatchers.Default
}

// A scope's coroutine context under its shrunk name.
fun CoroutineScope.i(): CoroutineContext = coroutineContext

// withFrameNanos(onFrame) on a frame clock for callers that pass their own continuation.
fun FrameClocks.Clock.c(onFrame: Any?, continuation: Continuation<*>): Any? = withFrame(onFrame, continuation as Continuation<Any?>)

// delay(millis) under its shrunk name, for callers that pass their own continuation.
fun o22.y(millis: Long, continuation: Continuation<*>): Any? = BuildersUtils.delay(millis, continuation as Continuation<Any?>)

/** The owner variant 1 hands to bs2.u (a focus or scroll target). */
class ew0

/** A pending-slot record (b = its slot count); variant 14 starts each run with a fresh one. */
class oi2 {
    @JvmField var b: Int = 0
}

/**
 * Flow collectors under one shrunk name: kind 1 skips the first value and hands the rest to the
 * collector (ref counts what it has seen), kind 3 counts each value in the holder.
 */
class oh0(@JvmField val ref: Any?, @JvmField val target: Any?, @JvmField val kind: Byte) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind.toInt()) {
            1 -> {
                val seen = ref as f83
                if (seen.a >= 1) (target as FlowCollector<Any?>).emit(value) else seen.a++
            }
            else -> (ref as oi2).b++
        }
    }
}

/**
 * kotlinx.coroutines helpers folded under the shrunk name t64: r = distinctUntilChanged, R and L =
 * updateThreadContext and restoreThreadContext (the app installs no thread-context elements, so
 * they save and restore nothing), i = the "nothing saved" marker.
 */
object t64 {
    @JvmField val i: Any = BuildersUtils.NO_STATE

    @JvmStatic
    fun <T> r(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()

    @JvmStatic
    fun R(context: CoroutineContext, countOrElement: Any?): Any? = BuildersUtils.enterContext(context, countOrElement)

    @JvmStatic
    fun L(context: CoroutineContext, oldState: Any?) = BuildersUtils.restoreContext(context, oldState)
}

/** Throw helpers under the shrunk name o90: d = an endless collection returned, e = an index out of range. */
object o90 {
    @JvmStatic
    fun d(): Nothing = throw IllegalStateException("This collection never completes normally")

    @JvmStatic
    fun e(message: String): Nothing = throw IndexOutOfBoundsException(message)
}
