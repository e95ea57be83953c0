/*
 * Library pieces that TvUtils' merged helpers reach under shrunk names: Kotlin function types and
 * callable references, kotlinx.coroutines' symbols, channels, delay and cancellable waits, Compose's
 * composition-local maps, semantics keys, converters, int lists and lazy-list pinning inputs,
 * AndroidX font-family XML entries and the Paint wrapper, Media3's byte scratch and peekable input,
 * Coil's size arithmetic and AndroidX view-model lookup. Stand-ins keep only what callers use.
 */
package unnamed

import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.reflect.KClass

// Kotlin's function types and callable reference under the names TvUtils uses.
typealias Callback0 = Function0<Any?>
typealias Callback1 = Function1<Any?, Any?>
typealias Callback2 = Function2<Any?, Any?, Any?>
typealias Callback3 = Function3<Any?, Any?, Any?, Any?>
typealias CallableReference = kotlin.jvm.internal.CallableReference

/** KClass.qualifiedName in the call form the compiled code uses. */
fun KClass<*>.qualifiedName(): String? = qualifiedName

/** kotlinx.coroutines' Symbol: a named marker compared by identity. */
class NamedSymbol(@JvmField val symbol: String, @JvmField val kind: Byte) {
    override fun toString(): String = "<$symbol>"
}

/** Three cached values with the merged class's tag. */
class CachedTriple(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val third: Any?, @JvmField val kind: Byte)

/** Compose's SemanticsPropertyKey: a property name, whether accessibility reads it, its merge policy. */
class PropertyKey(@JvmField val name: String, @JvmField val isImportantForAccessibility: Boolean, @JvmField val mergePolicy: Callback2) {
    override fun toString(): String = "AccessibilityKey: $name"
}

/** A semantics merge policy: the parent's value wins when it has one. */
class MergePolicyLambda(@JvmField val kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(parent: Any?, child: Any?): Any? = parent ?: child
}

/** A converter half (to or from an animation vector); the stand-in animations never convert. */
class VectorMapping(@JvmField val kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? = value
}

class VectorMappingSet(@JvmField val kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? = value
}

/** An empty composable body (ComposableSingletons' lambdas). */
class DefaultContentBody : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? = Unit
}

class TaggedContentBody(@JvmField val kind: Byte) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = Unit
}

/** kotlinx.coroutines' Delay as TvUtils asks a context for it: schedules a waiter's resume. */
interface DelayScheduler {
    fun scheduleResume(millis: Long, waiter: CancellableWaiter)
}

/** The default delay (kotlinx's DefaultExecutor): resumes waiters from a timer thread. */
object DefaultDelay : DelayScheduler {
    private val timer by lazy { Timer("DefaultDelay", true) }

    override fun scheduleResume(millis: Long, waiter: CancellableWaiter) {
        timer.schedule(object : TimerTask() {
            override fun run() = waiter.resume(Unit)
        }, millis)
    }
}

/** kotlinx's CancellableContinuationImpl as TvUtils waits with it: suspends once, resumes once. */
class CancellableWaiter(@JvmField val resumeMode: Int, @JvmField val delegate: Continuation<Any?>) {
    // 0 = undecided, 1 = suspended, 2 = resumed before getResult.
    private val decision = AtomicInteger(0)

    val context: CoroutineContext get() = delegate.context

    fun initCancellability() {}

    /** COROUTINE_SUSPENDED, or Unit when resumed already. */
    fun getResult(): Any? = if (decision.compareAndSet(0, 1)) COROUTINE_SUSPENDED else Unit

    fun resume(value: Any?) {
        if (decision.compareAndSet(0, 2)) return
        delegate.resumeWith(kotlin.Result.success(value))
    }
}

typealias ContinuationFrame = Continuation<Any?>

/** The state machine frame of awaitForever: label and result, resumed through awaitForever. */
class AwaitFrame(@JvmField val completion: Continuation<Any?>) : Continuation<Any?> {
    @JvmField
    var label = 0
    @JvmField
    var result: Any? = null

    override val context: CoroutineContext get() = completion.context

    override fun resumeWith(result: kotlin.Result<Any?>) {
        this.result = result.getOrNull()
        label = label or Int.MIN_VALUE
        // awaitForever produces no value: a failure (cancellation) is passed on as it is, and a
        // value ends as awaitForever's own resumed branch does, in Failures.nothingReturned.
        val failure = result.exceptionOrNull()
            ?: runCatching { Failures.nothingReturned() }.exceptionOrNull()
            ?: IllegalStateException("awaitForever returned")
        completion.resumeWith(kotlin.Result.failure(failure))
    }
}

/** Compose's composition-local maps: the values a scope provides and, for a scope, its parent's. */
class LocalValues(@JvmField val values: Map<Any?, Any?>)

class CompositionLocalStore(@JvmField val locals: LocalValues)

class LocalScope(@JvmField val localMap: LocalValues, @JvmField val parentMap: CompositionLocalStore)

/** Lazy.getValue() in the call form the compiled code uses (Kotlin sees it as the value property). */
fun <T> Lazy<T>.getValue(): T = value

/** AndroidX font-family XML: a family of font files or a provider-backed family. */
interface FontFamilyEntry

class FontFileEntry(
    @JvmField val weight: Int,
    @JvmField val ttcIndex: Int,
    @JvmField val resourceId: Int,
    @JvmField val fileName: String?,
    @JvmField val variationSettings: String?,
    @JvmField val italic: Boolean,
)

class FontFileFamily(@JvmField val entries: Array<FontFileEntry>) : FontFamilyEntry

class ProviderFontRequest(
    @JvmField val authority: String,
    @JvmField val providerPackage: String,
    @JvmField val query: String,
    @JvmField val certificates: List<List<ByteArray>>,
    @JvmField val systemFontFamilyName: String?,
    @JvmField val variationSettings: String?,
)

class ProviderFontFamily(
    @JvmField val requests: List<ProviderFontRequest>,
    @JvmField val fetchStrategy: Int,
    @JvmField val timeout: Int,
    @JvmField val systemFontFamilyName: String?,
) : FontFamilyEntry

/** The font-family styleables (the app ships no font XML, so no attributes are read). */
object FontStyleables {
    @JvmField
    val fontFamily = IntArray(0)
    @JvmField
    val fontFamilyFont = IntArray(0)
    @JvmField
    val fontFallback = IntArray(0)
}

/** Media3's ExtractorInput and ParsableByteArray under TvUtils' names. */
typealias PeekableInput = ExtractorInput
typealias ByteScratch = androidx.media3.common.util.ParsableByteArray

/** An int list over values[start, end) (Kotlin's IntArray.asList). */
class IntArrayList(@JvmField val start: Int, @JvmField val end: Int, @JvmField val values: IntArray) : AbstractList<Int>() {
    override val size: Int get() = end - start
    override fun get(index: Int): Int = values[start + index]
}

/** Digit values of ASCII characters (radix up to 36), -1 for the others. */
object DigitTable {
    @JvmField
    val values = ByteArray(128) { c ->
        when (c.toChar()) {
            in '0'..'9' -> (c - '0'.code).toByte()
            in 'a'..'z' -> (c - 'a'.code + 10).toByte()
            in 'A'..'Z' -> (c - 'A'.code + 10).toByte()
            else -> -1
        }
    }
}

/** kotlinx.coroutines channels as createChannel builds them. */
typealias BufferOverflowMode = BufferOverflow

open class BufferedChannel(capacity: Int, overflow: BufferOverflow = BufferOverflow.SUSPEND) :
    Channel<Any?> by Channel(capacity, overflow)

class ConflatedChannel(capacity: Int, overflow: BufferOverflow?) : BufferedChannel(capacity, overflow ?: BufferOverflow.SUSPEND)

object ChannelCapacity {
    /** Channel.BUFFERED: the channel's default buffer size. */
    @JvmField
    val defaultCapacity = Channel.BUFFERED
}

/** Compose foundation's lazy-list pinning inputs. */
interface ItemProvider {
    fun itemCount(): Int
    fun getKey(index: Int): Any?
}

class PinnedItem(@JvmField val key: Any?, @JvmField val index: Int)

class PinnedState {
    @JvmField
    val pinnedItems = ArrayList<Any?>()
}

class IndexInterval(@JvmField val start: Int, @JvmField val end: Int)

class BeyondBoundsState {
    /** MutableVector of intervals: size and backing content. */
    class Intervals {
        @JvmField
        var content: Array<Any?> = arrayOfNulls(16)
        @JvmField
        var size = 0
    }

    @JvmField
    val intervals = Intervals()
}

/** MutableIntList: values[0, size). */
open class IntListBuilder {
    @JvmField
    var values = IntArray(16)
    @JvmField
    var size = 0

    fun add(value: Int) {
        if (size == values.size) values = values.copyOf(size * 2)
        values[size++] = value
    }
}

@JvmField
val EmptyIntList = IntListBuilder()

object LayoutMath {
    /** The index of key: lastIndex when the key is still there, else where the provider has it. */
    fun findIndexByKey(lastIndex: Int, provider: ItemProvider, key: Any?): Int {
        if (lastIndex < provider.itemCount() && key == provider.getKey(lastIndex)) return lastIndex
        for (index in 0 until provider.itemCount()) if (provider.getKey(index) == key) return index
        return lastIndex
    }
}

object Requires {
    fun illegalArgument(message: String) {
        throw IllegalArgumentException(message)
    }
}

/** Guava's checkArgument and AndroidX's viewModel(...) lookup. */
object CommonChecks {
    fun checkArgument(expression: Boolean, template: String, arg: Any?) {
        if (!expression) throw IllegalArgumentException(template.replace("%s", arg.toString()))
    }

    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun viewModel(
        type: KClass<*>,
        owner: ViewModelStoreOwner,
        key: String?,
        factory: ViewModelProvider.Factory,
        extras: CreationExtras,
        composer: Composer,
    ): ViewModel {
        val provider = ViewModelProvider.create(owner.viewModelStore, factory, extras)
        return if (key != null) provider[key, type as KClass<ViewModel>] else provider[type as KClass<ViewModel>]
    }
}

/** LocalViewModelStoreOwner.current: the activity the composition runs in, when it owns view models. */
object StoreOwners {
    fun current(composer: Composer): ViewModelStoreOwner? = composer.consume(AndroidLocals.context) as? ViewModelStoreOwner
}

/** AndroidX's InitializerViewModelFactoryBuilder under the name the screens use. */
class FactoryBuilder(@JvmField val kind: Byte) {
    private val builder = InitializerViewModelFactoryBuilder()

    @Suppress("UNCHECKED_CAST")
    fun addInitializer(type: KClass<*>, initializer: Function1<*, *>) {
        builder.addInitializer(type as KClass<ViewModel>, initializer as Function1<CreationExtras, ViewModel>)
    }

    fun build(): FactoryConfig = FactoryConfig(builder.build())
}

/** HasDefaultViewModelProviderFactory under the names the screens use. */
interface HasDefaultExtras : HasDefaultViewModelProviderFactory

interface ExtrasOwner : HasDefaultExtras {
    fun defaultCreationExtras(): CreationExtras = defaultViewModelCreationExtras
}

@JvmField
val EmptyCreationExtras: CreationExtras = CreationExtras.Empty

/** Coil's size arithmetic: the target size (packed width << 32 | height) and the scale to it. */
object SharedOps {
    fun computeTargetSize(width: Int, height: Int, size: SizeSpec, scale: ScaleMode, fallback: SizeSpec): Long {
        val w = if (size.width > 0) size.width else if (fallback.width > 0) fallback.width else width
        val h = if (size.height > 0) size.height else if (fallback.height > 0) fallback.height else height
        return (w.toLong() shl 32) or (h.toLong() and 0xffffffffL)
    }

    @Suppress("UNUSED_PARAMETER")
    fun computeScale(width: Int, height: Int, targetWidth: Int, targetHeight: Int, scale: ScaleMode, fallback: SizeSpec): Double {
        val widthPercent = targetWidth.toDouble() / width
        val heightPercent = targetHeight.toDouble() / height
        return if (scale == ScaleMode.FILL) maxOf(widthPercent, heightPercent) else minOf(widthPercent, heightPercent)
    }
}

/** Coil's Drawable.width/height: a bitmap's own size, else the intrinsic size. */
object DrawableSizes {
    fun intrinsicWidth(drawable: Drawable): Int = (drawable as? BitmapDrawable)?.bitmap?.width ?: drawable.intrinsicWidth
    fun intrinsicHeight(drawable: Drawable): Int = (drawable as? BitmapDrawable)?.bitmap?.height ?: drawable.intrinsicHeight
}

/** Compose's AndroidPaint: wraps the platform Paint. */
open class PaintWrapper(@JvmField val nativePaint: Paint)
