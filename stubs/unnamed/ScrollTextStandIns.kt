/*
 * Stand-ins for Compose internals that StateMachineAction (and a few music screens) name by their
 * shrunk names: a float ref (e83), scroll scopes (ye3, i72, af3), lazy layout sizes (k23, gk1, ss3),
 * the platform text input session pieces (ao1, wy3, cw2, az3, aa1, w50, eb, nl1, ts3, l23, am1),
 * effect results (j9, h7), a focus state (uv0), the bring-into-view job (o, r23) and small
 * lambdas (d8, wa0). They keep what their callers store and read; nothing is drawn, scrolled or typed.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReference

/** Kotlin's Ref.FloatRef under its shrunk name: a is the value. */
class e83 {
    @JvmField var a: Float = 0f
}

/** A scroll scope: a(delta) scrolls by delta and answers how much was consumed (all of it here). */
fun interface ye3 {
    fun a(delta: Float): Float
}

/** The scroll target scope handed to a scrollable's E (a plain marker here). */
open class af3

/** A scrollable's logic: E(scope, delta) scrolls and answers the consumed part (nothing here); g is its source. */
open class i72 {
    @JvmField var g: Any? = null

    open fun E(scope: af3?, delta: Float): Float = 0f
}

/** Float checks the scroll steps use. */
object j72 {
    /** True when a scroll step is too small to matter (within half a pixel of zero). */
    @JvmStatic
    fun w(value: Float): Boolean = Math.abs(value) <= 0.5f
}

/** Packed item sizes of a lazy layout pass: d() how many, c(i) the i-th packed size. */
open class ss3(@JvmField val sizes: LongArray = LongArray(0)) {
    fun d(): Int = sizes.size

    fun c(index: Int): Long = sizes[index]
}

/** A lazy layout result: e holds the packed item sizes, if measured. */
open class k23 {
    @JvmField var e: ss3? = null
}

/** A lazy layout state: r is its orientation. */
open class gk1 {
    @JvmField var r: oq2 = oq2.Vertical
}

/** IME options handed to the text input service. */
open class aa1

/** A text input callback (edit commands or IME actions). */
open class w50

/** A merged callback (kind picks its role); the stand-in keeps its captures and does nothing when called. */
class eb(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val kind: Byte) : Transform2 {
    override fun invoke(value: Any?): Any? = kotlin.Unit
}

/** The platform text input service: g starts an input session (nothing to start here). */
open class cw2 {
    open fun g(value: ry3?, options: aa1?, onEdit: eb?, onAction: w50?) {}
}

/** The text input service: a is its platform service, b the current session. */
open class wy3(@JvmField val a: cw2 = cw2()) {
    @JvmField val b = AtomicReference<Any?>()
}

/** A text input session opened on service through platformService. */
class az3(@JvmField val a: wy3, @JvmField val b: cw2)

/** A text field's input state: b() tells whether it has focus; d, v, w its processor and callbacks; e its session. */
open class ao1 {
    @JvmField var d: n22? = null
    @JvmField var v: w50? = null
    @JvmField var w: w50? = null
    @JvmField var e: az3? = null

    open fun b(): Boolean = false
}

/** Pieces of a text field's layout (source, text state, layout result). */
open class nl1

open class ts3

open class l23

/** A host that keeps one holder in c. */
open class am1 {
    @JvmField var c: Any? = null
}

/** An effect's result (kind picks what its dispose does; nothing here). */
class j9(@JvmField val kind: Byte)

/** An effect's result over a captured object (kind picks what its dispose does; nothing here). */
class h7(@JvmField val a: Any?, @JvmField val kind: Byte)

/** A focus state: a() has focus (itself or a child), b() is focused itself. */
interface uv0 {
    fun a(): Boolean

    fun b(): Boolean
}

/** A bring-into-view target. */
open class r23

/**
 * The coroutine body that brings target into view through requester (kind picks the case); the
 * stand-in has nothing to scroll, so it returns at once.
 */
class o(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val completion: Any?, @JvmField val kind: Byte) :
    (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? = kotlin.Unit
}

/** A merged lambda (kind picks the role); b is the stop check a scroll animation asks (never stops here). */
class d8(
    @JvmField val a: Any?,
    @JvmField val c: Any?,
    @JvmField val d: Any?,
    @JvmField val e: Any?,
    @JvmField val f: Any?,
    @JvmField val kind: Byte,
) : Transform2 {
    override fun invoke(value: Any?): Any? = kotlin.Unit

    fun b(value: Any?): Any? = false
}

/** A lazy list's fling or scroll handler (a marker here). */
open class wa0
