/*
 * Stand-ins for the library internals and small types that Closeables' merged helpers name: the
 * AAC header reader (over Media3's ParsableBitArray), Media3's parser exception, kotlinx's internal
 * symbols and JSON reader, coroutine stack frames, ProfileInstaller's writer and callback, the
 * save registry, the lazy-layout pinning tracker, and Compose UI pieces (grid cells, insets,
 * toggle colours, shapes). They hold what Closeables reads; nothing is drawn.
 */
package unnamed

import androidx.media3.common.ParserException
import androidx.media3.common.util.ConditionVariable
import androidx.media3.common.util.ParsableBitArray
import android.content.res.AssetManager
import java.io.File
import java.io.FileInputStream
import java.lang.reflect.Method
import java.util.concurrent.Executor
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

/** kotlinx.coroutines' internal Symbol (NULL, UNINITIALIZED markers). */
class NullableMarker(@JvmField val symbol: String, @JvmField val kind: Byte) {
    override fun toString() = "<$symbol>"
}

/** A shared factory object Closeables keeps (kind 3); it holds only its kind. */
class BodyFactory(@JvmField val kind: Byte)

/** A packed table of long keys and values (the shared empty record has size 0). */
class ValueTable(@JvmField val size: Int, @JvmField val keys: LongArray, @JvmField val values: Array<Any?>)

/** Media3's ParsableBitArray under the name the AAC parser uses. */
class BitReader(data: ByteArray, limit: Int) {
    private val bits = ParsableBitArray(data, limit)

    fun readBits(count: Int): Int = bits.readBits(count)

    fun readBit(): Boolean = bits.readBit()

    fun skipBits(count: Int) = bits.skipBits(count)

    fun bitsLeft(): Int = bits.bitsLeft()

    fun getBitPosition(): Int = bits.position
}

/** Media3's AacUtil.Config: the parsed sample rate, channel count and codecs string. */
class AacConfig(@JvmField val sampleRateHz: Int, @JvmField val channelCount: Int, @JvmField val codecs: String)

/** Media3's ParserException with its two factories. */
class MediaParseException(message: String?, cause: Throwable?, malformed: Boolean, dataType: Int) :
    ParserException(message, cause, malformed, dataType) {
    companion object {
        @JvmStatic
        fun unsupported(message: String?) = MediaParseException(message, null, false, 1)

        @JvmStatic
        fun malformed(cause: Throwable?, message: String?) = MediaParseException(message, cause, true, 1)
    }
}

/** kotlinx.serialization's JSON lexer as the trailing-comma check calls it. */
abstract class TokenReader {
    @JvmField
    var position = 0

    /** Throws a JsonDecodingException at position with message and hint. */
    abstract fun fail(position: Int, message: String, hint: String): Nothing
}

/** A node that can be asked for its layout node (DelegatableNode). */
interface LayoutAware

/** The continuation Closeables starts a caller-frame walk from. */
interface ResumeTarget

/** kotlin.coroutines' CoroutineStackFrame as the walk calls it. */
interface StackFrame : ResumeTarget {
    fun callerFrame(): StackFrame?
}

/** The frame the walk stops at (the coroutine's completion). */
interface RootContinuation : StackFrame

object ContinuationInterceptorKey {
    @JvmField
    val key: CoroutineContext.Key<ContinuationInterceptor> = ContinuationInterceptor.Key
}

/** ProfileInstaller's DiagnosticsCallback: result codes and diagnostics of an install. */
interface ProfileCallback {
    fun onResult(code: Int, data: Any?)

    fun onDiagnostic(code: Int, data: Any?) {}
}

/** ProfileInstaller's DeviceProfileWriter state: the asset profile read, transcoded, then written. */
class ProfileWriter(
    @JvmField val assets: AssetManager,
    @JvmField val executor: Executor,
    @JvmField val callback: Any?,
    @JvmField val apkName: Any?,
    @JvmField val targetFile: Any?,
) {
    /** The profile version this device reads; the stand-in knows none, so nothing is written. */
    @JvmField
    var desiredVersion: Any? = null

    @JvmField
    var supportsAot = false

    @JvmField
    var profile: Any? = null

    @JvmField
    var transcoded: Any? = null

    /** Reports a result code on the executor, as the writer does. */
    fun report(code: Int, data: Any?) {
        executor.execute { (callback as ProfileCallback).onResult(code, data) }
    }

    @Throws(java.io.IOException::class)
    fun openAsset(assets: AssetManager, name: String): FileInputStream? =
        assets.openFd(name).createInputStream()
}

/** One dex file's entry of a baseline profile. */
class DexProfileEntry(@JvmField val apkName: String, @JvmField val dexName: String)

/** ProfileInstaller's ProfileVerifier result writer: records the install outcome. */
object InstallResult {
    @JvmStatic
    fun report(context: android.content.Context, written: Boolean) {}
}

/** A label paired with a reference to a font holder. */
class LabeledHolder(@JvmField val label: String, @JvmField val holder: HolderRef)

class HolderRef(@JvmField val value: Any?)

/** The saved-item kinds the music sections compare with. */
object SavedKind {
    @JvmField
    val Artist: ItemKind = ItemKind.Artist

    @JvmField
    val Album: ItemKind = ItemKind.Album
}

/** Compose's SaveableStateRegistry as focus restoration uses it. */
interface SaveRegistry {
    fun consume(key: String): Any?

    fun register(key: String, provider: Any?): RegistryEntry?
}

object SaveRegistryKey {
    /** LocalSaveableStateRegistry (the stand-in host provides none). */
    @JvmField
    val LOCAL: ProvidableLocal = xc3.a
}

/** Composition-local reads from a modifier node, and shared node values. */
object NodeLocals {
    /** The stand-in host provides no locals to nodes: the local's default is the value. */
    @JvmStatic
    fun currentValueOf(node: Any?, key: LocalKey): Any? = key.defaultValue()

    /** Compose's RectangleShape. */
    @JvmField
    val rectangleShape: Any = "rectangle"
}

/** A registry handle that can take its provider out again. */
interface RegistryEntryImpl : RegistryEntry

/** Provides the saved focused-child id for the save registry. */
class PfcKey(@JvmField val id: Int, @JvmField val kind: Byte) : Action {
    override fun invoke(): Any = id
}

object SuppressedAccess {
    /** Throwable.getSuppressed, looked up where reflection is needed (before API 19). */
    @JvmField
    val getSuppressed: Method? = runCatching { Throwable::class.java.getMethod("getSuppressed") }.getOrNull()
}

object EmptyIterable {
    @JvmField
    val INSTANCE: List<Any?> = emptyList()
}

/** The diagnostic a check attaches to a failure as a suppressed exception. */
class DiagnosticException(@JvmField val report: DiagnosticReport.Result) : RuntimeException(report.toString())

/** A diagnostic report: its entries and whether it is verbose. */
object DiagnosticReport {
    class Result(@JvmField val entries: List<Any?>, @JvmField val verbose: Boolean)

    class Entry(@JvmField val message: String)
}

object Throwables {
    @JvmStatic
    fun addSuppressed(cause: Throwable, suppressed: Throwable) {
        if (cause !== suppressed) cause.addSuppressed(suppressed)
    }
}

/** Reflection lookups cached on first use. */
object ReflectionCache {
    @JvmField
    var accessibilityIdMethod: Method? = null

    @JvmField
    var systemPropertiesClass: Class<*>? = null

    @JvmField
    var getBooleanMethod: Method? = null
}

/** Display.getRoundedCorner's values: position, radius and packed centre. */
class CornerInfo(@JvmField val position: Int, @JvmField val radius: Int, @JvmField val center: Any?)

/** Media3's ConditionVariable as the audio-manager wait uses it. */
class ConditionLatch(@Suppress("UNUSED_PARAMETER") initial: Int) {
    private val condition = ConditionVariable()

    fun block() = condition.block()

    fun open() = condition.open()
}

/** Compose's lazy-layout pinnable item: pins its parent while it is itself pinned. */
class SessionTracker(@JvmField val key: Any?, @JvmField val owner: Any?) {
    @JvmField
    var index = 0

    @JvmField
    var pinCount = 0

    @JvmField
    var pinnedParent: SessionTracker? = null

    @JvmField
    val parentState = ObservableState(null)

    fun pin() {
        if (pinCount == 0) {
            pinnedParent = parentState.getValue() as SessionTracker?
            pinnedParent?.pin()
        }
        pinCount++
    }

    fun release() {
        if (pinCount > 0 && --pinCount == 0) {
            pinnedParent?.release()
            pinnedParent = null
        }
    }
}

/** Compose's LazyGridCells.Fixed. */
class GridCells(@JvmField val count: Int)

/** A fill-size modifier (fillMaxSize and its kin). */
interface FillModifier : Modifier

/** Compose's PaddingValues (start, top, end, bottom in dp). */
class Insets(@JvmField val start: Float, @JvmField val top: Float, @JvmField val end: Float, @JvmField val bottom: Float)

/** Five corner shapes of a toggle button (default, focused, pressed, selected, disabled). */
class ButtonShapes(
    @JvmField val shape: Any?,
    @JvmField val focusedShape: Any?,
    @JvmField val pressedShape: Any?,
    @JvmField val selectedShape: Any?,
    @JvmField val disabledShape: Any?,
)

/** The scale a control takes when pressed or focused. */
class ScaleSpec(@JvmField val scale: Float)

/** A toggle control's colours. */
class ToggleColors(@JvmField val colors: LongArray)

object UiDefaults {
    @JvmStatic
    fun pressScale(scale: Float) = ScaleSpec(scale)

    /** ToggleButtonDefaults.colors: container, content, focused content, focused container, disabled. */
    @JvmStatic
    fun toggleColors(
        container: Long, content: Long, focusedContent: Long, focusedContainer: Long, disabled: Long,
        composer: Composer, changed: Int, defaults: Int,
    ) = ToggleColors(longArrayOf(container, content, focusedContent, focusedContainer, disabled))
}

/** The music saved-lists store: its repository's state flow of MusicSavedLists. */
class SavedStore(@JvmField val repository: Repository) {
    class Repository(@JvmField val state: StateHolder)
}

/** A list of tracks handed to the animated play icon as its session reference. */
open class TrackList : AnimationState()

/** Compose's LazyGridState as the saved sections remember it. */
class SectionKind {
    @JvmField
    var firstVisibleItemIndex = 0
}

object ScrollStates {
    /** rememberLazyGridState: one grid state kept in the composition. */
    @JvmStatic
    fun remember(composer: Composer): SectionKind {
        val held = composer.rememberedValue()
        if (held is SectionKind) return held
        return SectionKind().also { composer.updateRememberedValue(it) }
    }
}

/** Modifier materialization under the name Closeables calls (ModifierMaterializer does it). */
object Materializer {
    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier): Modifier = ModifierMaterializer.materialize(composer, modifier)
}

/** The focus-handle element a clickable card adds (it carries the screen's focus record). */
class FocusHandleElement(@JvmField val focus: Any?) : Modifier.Element

/*
 * The merged lambda classes Closeables builds, each with a kind byte. The stand-in composer
 * composes everything again on each pass and never runs restart scopes, and effects and click
 * actions have nothing to act on here: each holds its captured values and returns Unit (but
 * FocusRequestEffect, which focuses the continue-watching panel's first button).
 */

/** Click actions (kind 9: heart toggle, kind 10: saved-row click). */
class ClickLambda(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val kind: Byte) : Action {
    override fun invoke(): Any = Unit
}

/** The heart icon content of the like toggle. */
class HeartIcon(@JvmField val liked: Any?, @JvmField val kind: Byte) : ComposableContent {
    override fun invoke(composer: Any?, changed: Any?): Any = Unit
}

/** Launched effects (suspend blocks taking scope and continuation). */
class ScrollEffect(
    @JvmField val first: Any?, @JvmField val second: Any?, @JvmField val third: Any?,
    @JvmField val completion: Any?, @JvmField val kind: Byte,
) : ComposeFunction {
    override fun invoke(scope: Any?, continuation: Any?): Any = Unit
}

/** Kind 1: the continue-watching panel's first button (작품 정보) takes focus as the panel appears. */
class FocusRequestEffect(@JvmField val target: Any?, @JvmField val completion: Any?, @JvmField val kind: Byte) : ComposeFunction {
    override fun invoke(scope: Any?, continuation: Any?): Any {
        if (kind.toInt() == 1) ComposeColorDefault.tryRequest(target as ComposeColorDefault)
        return Unit
    }
}

/** An effect block run with its continuation (EffectRunner). */
class ScrollToTopEffect(@JvmField val state: Any?, @JvmField val completion: Any?, @JvmField val kind: Byte) : Transform2 {
    override fun invoke(continuation: Any?): Any = Unit
}

/** Disposable effects: they return the dispose action. */
class StateHolderEffect(@JvmField val holder: Any?, @JvmField val kind: Byte) : Transform2 {
    override fun invoke(scope: Any?): Any = Action { Unit }
}

class SessionEffect(@JvmField val tracker: SessionTracker, @JvmField val kind: Byte) : Transform2 {
    // While the effect lives, nothing is pinned; on dispose a pinned tracker lets go of its parent.
    override fun invoke(scope: Any?): Any = Action { tracker.pinnedParent?.release(); tracker.pinnedParent = null; Unit }
}

/** Modifier callbacks (pointer/key handler blocks). */
class ClickBlocker(@JvmField val kind: Byte) : Transform2 {
    override fun invoke(event: Any?): Any = Unit
}

class FlagSetter(@JvmField val target: Any?, @JvmField val kind: Byte) : Transform2 {
    override fun invoke(event: Any?): Any = Unit
}

/** Holds a flow-state block (kind 13). */
class CollatorHolder(@JvmField val block: Any?, @JvmField val kind: Byte)

/** The lazy-grid content block of the saved music sections. */
class GridContent(
    @JvmField val preferred: Any?, @JvmField val albums: Any?, @JvmField val artists: Any?, @JvmField val state: Any?,
    @JvmField val focus: Any?, @JvmField val store: Any?, @JvmField val models: Any?, @JvmField val refreshed: Boolean,
) : Transform2 {
    override fun invoke(scope: Any?): Any = Unit
}

/** Restart lambdas and composable contents (composer, changed). */
class RetryLambda(@JvmField val onRetry: Any?, @JvmField val modifier: Any?, @JvmField val changed: Int, @JvmField val defaults: Int) : ComposableContent {
    override fun invoke(composer: Any?, changed: Any?): Any = Unit
}

class StatusLambda(
    @JvmField val first: Any?, @JvmField val second: Any?, @JvmField val third: Any?, @JvmField val fourth: Any?,
    @JvmField val changed: Int,
) : ComposableContent {
    override fun invoke(composer: Any?, changed: Any?): Any = Unit
}

class TripleLambda(
    @JvmField val first: Any?, @JvmField val second: Any?, @JvmField val third: Any?, @JvmField val changed: Int,
    @JvmField val kind: Byte,
) : ComposableContent {
    override fun invoke(composer: Any?, changed: Any?): Any = Unit
}

class MultiLambda(
    @JvmField val first: Any?, @JvmField val second: Any?, @JvmField val third: Any?, @JvmField val fourth: Any?,
    @JvmField val changed: Int, @JvmField val kind: Byte,
) : ComposableContent {
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, kind: Byte) : this(first, second, third, fourth, 0, kind)

    override fun invoke(composer: Any?, changed: Any?): Any = Unit
}

class RowLambda(
    @JvmField val first: Any?, @JvmField val second: Any?, @JvmField val third: Any?, @JvmField val fourth: Any?,
    @JvmField val fifth: Any?, @JvmField val changed: Int, @JvmField val kind: Byte,
) : ComposableContent {
    override fun invoke(composer: Any?, changed: Any?): Any = Unit
}

/** Compose UI helpers under the names Closeables calls. */
object UiPrimitives {
    /** TextRange(start, end) packed as start in the high 32 bits and end in the low 32 bits. */
    @JvmStatic
    fun packRange(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xFFFFFFFFL)

    /** A TV toggle button (IconToggleButton): the stand-in composes its content and nothing else. */
    @JvmStatic
    fun toggleButton(
        onClick: Action, modifier: Modifier, enabled: Boolean, shapes: ButtonShapes, colors: ToggleColors, scale: ScaleSpec,
        glow: Any?, border: Any?, interaction: Any?, content: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        (content as? ComposeFunction)?.invoke(composer, 0)
    }
}
