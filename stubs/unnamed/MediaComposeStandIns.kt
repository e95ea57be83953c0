/*
 * Stand-ins for the Compose runtime, UI and foundation internals that MediaComposeUtils reaches
 * under their shrunk names, and Kotlin stdlib types it reads under short names. Each keeps only
 * the members called and computes what its callers read; nothing is drawn or measured.
 *   tq3 (MutableStateFlow) f = compareAndSet          me0 Density (B = toPx, b() = density)
 *   nd1 IntRange (a/b/d = first/last/step, nd1.f = EMPTY), ld1 IntProgression
 *   iq2 the slot writer's data (e slots, f current end, a group stack with b slot start, b depth)
 *   v91 ImageVector (ColorKey; only its name is kept, sizes read back as 24 dp)
 *   nk4 VectorPainter, k11 GroupComponent, kk4 VectorGroup, ok4 VectorPath, mk4 VectorNode,
 *   ps2 PathComponent, mn BlendModeColorFilter, yl3 Size
 *   i90 SelectableInfo, og3 Selection.AnchorInfo, pg3 Selection, pg SelectionLayout, j70 the
 *   cross status, gz3 TextLayoutResult, hf / qg3 the lazily computed line and default anchor,
 *   hw1.R lazy(mode, initializer), ln1 LazyThreadSafetyMode
 *   pb3.a RoundedCornerShape(dp), ix ClickableSurfaceShape (ShapeCorners), g82.c Surface,
 *   g82.d TextRange(start, end) packed, ei2 MutableInteractionSource, md0.n collectIsFocusedAsState,
 *   bn1 LazyListState (bn1.a = rememberLazyListState), u94.a the local row-scroll host (d51),
 *   o22.e Column, j7.j the Spacer's measure policy, oj1 the weight modifier, lb3 RoundRect,
 *   ry3 TextFieldValue, xc AnnotatedString, d9 / b13 a pointer icon and its modifier element.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement

// ---- state, density, ranges
fun MutableStateFlow<Any?>.f(expect: Any?, update: Any?): Boolean = compareAndSet(expect, update)

typealias me0 = PixelDensity

fun PixelDensity.B(dp: Float): Float = toPixels(dp)

fun PixelDensity.b(): Float = density

typealias PixelOffset = SizeValue

typealias nd1 = IntRange

/** IntRange(first, last); the compiled calls always pass step 1. */
fun nd1(first: Int, last: Int, step: Int): IntRange = IntRange(first, last)

val IntRange.Companion.f: IntRange get() = IntRange.EMPTY

/** An IntProgression (first a, last b, step c); Kotlin keeps its constructor internal. */
class ld1(@JvmField val a: Int, @JvmField val b: Int, @JvmField val c: Int) :
    Iterable<Int> by IntProgression.fromClosedRange(a, b, c)

val IntProgression.a: Int get() = first
val IntProgression.b: Int get() = last
val IntProgression.d: Int get() = step

/** A JSON array's elements (the compiled code read its content list as a). */
val JsonArray.a: List<JsonElement> get() = this

// ---- slot writer data
class iq2 {
    class Group(@JvmField var b: Int)

    @JvmField var a: Array<Group> = emptyArray()
    @JvmField var b: Int = 0
    @JvmField var e: Array<Any?> = arrayOfNulls(0)
    @JvmField var f: Int = 0
}

// ---- vectors
typealias v91 = ColorKey

val ColorKey.a: String get() = name
val ColorKey.b: Float get() = 24f
val ColorKey.c: Float get() = 24f
val ColorKey.d: Float get() = 24f
val ColorKey.e: Float get() = 24f
/** The icon's root group: empty, as no paths are kept. */
val ColorKey.f: kk4 get() = kk4()
/** Tint colour: 16L is Color.Unspecified (no tint). */
val ColorKey.g: Long get() = 16L
/** Tint blend mode: 5 is SrcIn. */
val ColorKey.h: Int get() = 5
val ColorKey.i: Boolean get() = false
val ColorKey.j: Float get() = name.hashCode().toFloat()

open class mk4

class kk4 : mk4() {
    @JvmField var a: Any? = ""
    @JvmField var b: Any? = 0f
    @JvmField var d: Any? = 0f
    @JvmField var f: Any? = 0f
    @JvmField var h: Any? = 0f
    @JvmField var p: Any? = 1f
    @JvmField var q: Any? = 1f
    @JvmField var r: Any? = 0f
    @JvmField var s: Any? = emptyList<Any?>()
    @JvmField var t: List<mk4> = emptyList()
}

class ok4 : mk4() {
    @JvmField var b: Any? = emptyList<Any?>()
    @JvmField var d: Int = 0
    @JvmField var f: Any? = null
    @JvmField var h: Any? = 1f
    @JvmField var p: Any? = null
    @JvmField var q: Any? = 1f
    @JvmField var r: Any? = 0f
    @JvmField var s: Any? = 0
    @JvmField var t: Any? = 0
    @JvmField var u: Any? = 4f
    @JvmField var v: Any? = 0f
    @JvmField var w: Any? = 1f
    @JvmField var x: Any? = 0f
}

class ps2 {
    class PathHolder {
        @JvmField val a = android.graphics.Path()
    }

    @JvmField val s = PathHolder()
    @JvmField var b: Any? = null
    @JvmField var c: Any? = null
    @JvmField var d: Any? = null
    @JvmField var e: Any? = null
    @JvmField var f: Any? = null
    @JvmField var g: Any? = null
    @JvmField var h: Any? = null
    @JvmField var i: Any? = null
    @JvmField var j: Any? = null
    @JvmField var k: Any? = null
    @JvmField var l: Any? = null
    @JvmField var m: Any? = null
    @JvmField var n: Boolean = false
    @JvmField var o: Boolean = false
    @JvmField var p: Boolean = false

    /** Marks the path for rebuilding (nothing is drawn here). */
    fun c() {}
}

class k11 : mk4() {
    @JvmField var f: Any? = null
    @JvmField var g: Boolean = false
    @JvmField var k: Any? = null
    @JvmField var l: Any? = null
    @JvmField var m: Any? = null
    @JvmField var n: Any? = null
    @JvmField var o: Any? = null
    @JvmField var p: Any? = null
    @JvmField var q: Any? = null
    @JvmField var r: Any? = null
    @JvmField var s: Boolean = false
    @JvmField val children = ArrayList<Any?>()

    fun c() {}

    /** Inserts a child at index (appends past the end). */
    fun e(index: Int, node: Any?) {
        if (index < children.size) children.add(index, node) else children.add(node)
    }
}

class nk4(@JvmField val root: k11) {
    class Component {
        @JvmField var c: Any? = ""
        @JvmField val g = ObservableState(null)
        @JvmField val i = ObservableState(null)
    }

    @JvmField val p = ObservableState(null)
    @JvmField val q = ObservableState(false)
    @JvmField val r = Component()
}

class mn(@JvmField val a: Int, @JvmField val b: Long)

class yl3(@JvmField val a: Long)

// ---- text selection
enum class j70 { CROSSED, NOT_CROSSED, COLLAPSED }

class og3(@JvmField val a: Any?, @JvmField val b: Int, @JvmField val c: Long)

class pg3(@JvmField val a: og3, @JvmField val b: og3, @JvmField val c: Boolean)

class gz3(@JvmField val a: Input, @JvmField val b: Lines) {
    class Text(@JvmField val b: String)

    class Input(@JvmField val a: Text)

    class Lines(private val text: String) {
        /** The line of an offset: how many line breaks come before it. */
        fun d(offset: Int): Int = text.take(offset.coerceIn(0, text.length)).count { it == '\n' }
    }

    /** The text direction at an offset. */
    fun a(offset: Int): Any = LayoutDirection.Ltr

    /** The word around offset, packed as start in the high and end in the low 32 bits. */
    fun j(offset: Int): Long {
        val text = a.a.b
        var start = offset.coerceIn(0, text.length)
        var end = start
        while (start > 0 && text[start - 1].isLetterOrDigit()) start--
        while (end < text.length && text[end].isLetterOrDigit()) end++
        return (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)
    }
}

class i90(@JvmField val b: Int, @JvmField val c: Int, @JvmField val d: Int, @JvmField val e: Any?) {
    /** The anchor at an offset, with the direction there. */
    fun b(offset: Int): og3 = og3((e as gz3).a(offset), offset, 1L)
}

class pg(@JvmField val b: Boolean, @JvmField val f: Any?) {
    fun d(): j70 {
        val info = f as i90
        return if (info.b < info.c) j70.NOT_CROSSED else if (info.b > info.c) j70.CROSSED else j70.COLLAPSED
    }
}

typealias ln1 = LazyThreadSafetyMode

object hw1 {
    @JvmStatic
    fun R(mode: LazyThreadSafetyMode, initializer: Function0<Any?>): Lazy<Any?> = lazy(mode, initializer)

    /** Float.roundToInt() (an edge effect's absorbed velocity). */
    @JvmStatic
    fun f0(value: Float): Int = java.lang.Math.round(value)
}

/** Kind 3: the line of an offset in the info's layout. */
class hf(@JvmField val info: i90, @JvmField val offset: Int, @JvmField val kind: Byte) : Function0<Any?> {
    override fun invoke(): Any? = (info.e as gz3).b.d(offset)
}

/** The default anchor of a moved handle: the edge of the word under it, on the handle's side. */
class qg3(
    @JvmField val info: i90,
    @JvmField val offset: Int,
    @JvmField val otherOffset: Int,
    @JvmField val layout: pg,
    @JvmField val line: Lazy<Any?>,
) : Function0<Any?> {
    override fun invoke(): Any? {
        val word = (info.e as gz3).j(offset)
        val crossed = layout.d() == j70.CROSSED
        val edge = if (layout.b xor crossed) (word shr 32).toInt() else (word and 0xffffffffL).toInt()
        return info.b(edge)
    }
}

// ---- UI pieces
object pb3 {
    @JvmStatic
    fun a(dp: Float): RoundedShape = Shapes.rounded(dp)
}

typealias ix = ShapeCorners

object g82 {
    @JvmStatic
    fun c(
        onClick: Function0<*>?, modifier: Modifier, enabled: Boolean, shape: Any?, colors: Any?, scale: Any?,
        border: Any?, glow: Any?, interactionSource: Any?, content: Any?, composer: Composer,
        changed: Int, changed1: Int, defaults: Int,
    ) = SurfaceKt.Surface(onClick, modifier, enabled, shape, colors, scale, border, glow, interactionSource, content,
        composer, changed, changed1, defaults)

    /** TextRange(start, end) packed: start in the high, end in the low 32 bits. */
    @JvmStatic
    fun d(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)
}

/** An interaction source; focused follows the control's focus. */
class ei2 {
    @JvmField val focused = ObservableState(false)
}

object md0 {
    @JvmStatic
    fun n(source: ei2, kz: Composer, changed: Int): ObservableState = source.focused
}

/** A lazy list's state: the first visible item. */
class bn1(@JvmField var firstVisibleItemIndex: Int) {
    companion object {
        /** rememberLazyListState(initialIndex). */
        @JvmStatic
        fun a(initialIndex: Int, kz: Composer, defaults: Int): bn1 {
            var state = kz.K()
            if (state === a20.a) {
                state = bn1(initialIndex)
                kz.g0(state)
            }
            return state as bn1
        }
    }
}

/** The screen's registry of horizontally scrolling rows (the local u94.a provides it). */
class d51 {
    @JvmField val rows = LinkedHashSet<Any?>()
}

object u94 {
    @JvmField val a = ProvidableLocal({ d51() }, 0.toByte())
}

object o22 {
    /** Column(modifier, arrangement, content): composes the content in place. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun e(modifier: Modifier?, arrangement: Any?, content: Any?, kz: Composer, changed: Int, defaults: Int) {
        (content as Function3<Any?, Any?, Any?, Any?>).invoke(null, kz, 0)
    }
}

object j7 {
    @JvmField val j = MeasurePolicy("spacer", null, null, false)
}

typealias oj1 = WeightModifier

class lb3(
    @JvmField val a: Float, @JvmField val b: Float, @JvmField val c: Float, @JvmField val d: Float,
    @JvmField val e: Long, @JvmField val f: Long, @JvmField val g: Long, @JvmField val h: Long,
)

/** AnnotatedString: b is the plain text. */
class xc(@JvmField val b: String) {
    /** The annotations over ranges of the text (AnnotatedString.annotations); none in the stand-in. */
    @JvmField val a: List<Any?>? = null

    /** The span styles over ranges of the text (AnnotatedString.spanStyles); none in the stand-in. */
    @JvmField val d: List<Any?>? = null

    fun subSequence(start: Int, end: Int): xc = xc(b.substring(start, end))

    override fun toString(): String = b
}

/** TextFieldValue: the text and its selection (TextRanges packing). */
class ry3(@JvmField val a: xc, @JvmField val b: Long)

open class d9

class b13(@JvmField val a: d9) : UiElement("pointerHoverIcon", a)

/** Stand-in for a Media3 muxer track entry as MediaUiHelper.findMimeType reads it: a.g.n is its MIME type. */
class j24(@JvmField val a: Track) {
    class Track(@JvmField val g: Format)

    class Format(@JvmField val n: String?)
}
