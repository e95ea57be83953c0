/*
 * Stand-ins for the Compose internals and small app types that TypedOperator's cases take:
 * composition-local lookup, semantics property keys, the draw scope (canvas, transform, path),
 * list items and input profiles. They hold what their callers read; nothing is drawn.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Path
import android.media.MediaCodecList
import android.view.View
import java.util.Locale

/** A node entry handed to a node filter (the filter keeps every node). */
open class NodeEntry

/** A candidate handed to a candidate filter (the filter accepts every candidate). */
open class FilterCandidate

/** A record entry handed to a record callback. */
open class RecordEntry

/** CompositionLocal reads outside a composer: the scope's own value, its parent's, else the default. */
object LocalLookup {
    @JvmStatic
    fun currentValue(scope: LocalScope, key: LocalKey): Any? {
        val own = scope.localMap.values
        val parent = scope.parentMap.locals.values
        val found = when {
            own.containsKey(key) -> own[key]
            parent.containsKey(key) -> parent[key]
            else -> return key.defaultValue()
        }
        // Provided values are stored wrapped in a value holder.
        return if (found is tj4) found.getValue() else found
    }
}

/** Compose's delegated-property table ($$delegatedProperties) of the semantics extensions. */
class PropertyRef(@JvmField val name: String)

object PropertyRefs {
    @JvmField
    val properties: Array<PropertyRef> = arrayOf(PropertyRef("flag"), PropertyRef("marker"))
}

/** The two semantics keys TypedOperator sets to Unit (flag and marker properties). */
object PropertyKeys {
    @JvmField
    val flagKey: Any = "flag"

    @JvmField
    val markerKey: Any = "marker"
}

/** Compose's SemanticsPropertyReceiver: a node's semantics block sets key/value pairs on it. */
interface PropertyReceiver {
    fun set(key: Any?, value: Any?)
}

/** A host view whose callbacks a mode-4 ModeRunnable runs on the view's handler. */
open class HostView(context: android.content.Context, @JvmField val callbacks: Action) : View(context)

/** An item of a content row; PlaceholderItem marks a slot still loading. */
open class ContentItem

open class PlaceholderItem : ContentItem()

/** MIME types (lower case) the device's hardware decoders support, read once. */
object MediaFormats {
    @JvmField
    val supportedTypes: List<String> = runCatching {
        MediaCodecList(MediaCodecList.REGULAR_CODECS).codecInfos
            .filter { !it.isEncoder }
            .flatMap { info -> info.supportedTypes.map { it.lowercase(Locale.ROOT) } }
            .distinct()
    }.getOrDefault(emptyList())
}

/** Compose's DrawTransform: scale and rotate calls are accepted and not applied. */
open class CanvasTransform {
    open fun scale(scaleX: Float, scaleY: Float, pivot: Long) {}

    open fun rotate(pivot: Long, degrees: Float) {}
}

/** Compose's DrawContext: the canvas, the packed size and the transform of a draw scope. */
class DrawingContext(var size: Long) {
    val canvas: Canvas = Canvas()

    @JvmField
    val transform: Any = CanvasTransform()
}

/** Compose's DrawScope: size packed as two float bits (width high, height low). Draws nothing. */
open class DrawingScope(size: Long) {
    val drawingContext = DrawingContext(size)

    val size: Long get() = drawingContext.size

    open fun drawPath(path: PathWrapper, color: Long, style: Any?) {}

    companion object {
        /** DrawScope.drawCircle$default: the mask says which arguments were left out. */
        @JvmStatic
        fun drawCircle(scope: DrawingScope, color: Long, radius: Float, center: Long, style: Any?, mask: Int) {}
    }
}

/** Compose's AndroidPath: an android.graphics.Path. */
class PathWrapper(@JvmField val path: Path) {
    fun lineTo(x: Float, y: Float) = path.lineTo(x, y)
}

object PathFactory {
    @JvmStatic
    fun create(): PathWrapper = PathWrapper(Path())
}

/** Compose's draw styles (Fill). */
object DrawStyles {
    @JvmField
    val fill: Any = "fill"
}

/** The input profile for TV devices (leanback feature present). */
class TvProfile private constructor() {
    companion object {
        @JvmField
        val DEFAULT = TvProfile()
    }
}

/** The input profile for touch devices. */
class TouchProfile private constructor() {
    companion object {
        @JvmField
        val DEFAULT = TouchProfile()
    }
}

/** A pointer event as gesture handlers see it: handled/consumed mark it as taken. */
open class PointerInput {
    @JvmField
    var handled = false

    @JvmField
    var consumed = false
}
