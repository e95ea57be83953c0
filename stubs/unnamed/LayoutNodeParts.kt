/*
 * Stand-ins for the Compose UI internals LayoutNodeSetter's node setters and folds reach: the
 * AndroidView holder (ViewFactoryHolder) and its lookup, the node owner and host view, the
 * modifier-node chain head, delegating and local-consuming nodes, the node vector used to walk
 * delegates, and the coroutine-context chain a context element folds into. Nothing is laid out.
 */
package unnamed

import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.savedstate.SavedStateRegistryOwner
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** Compose UI's Density and LayoutDirection as LayoutNodeSetter types them. */
interface ScreenDensity

interface ViewDirection {
    fun ordinal(): Int
}

/** ViewConfiguration (touch slop and timeouts) as a node keeps it. */
interface TouchConfig

/** Owner of a node tree (AndroidComposeView); no drag-and-drop manager stands behind it here. */
interface NodeOwner {
    fun getDragAndDropManager(): Any? = null
}

/** The host view that draws a node tree; invalidate asks it to draw again. */
open class ComposeHostView : NodeOwner {
    open fun invalidate() {}
}

/** The head of a node's modifier-node chain: a sentinel with no kinds. */
class ModifierNodeHolder {
    @JvmField
    val head: ModifierNode = object : ModifierNode() {}
}

/** A modifier node that consumes composition locals. */
interface LocalConsumerNode

/** A modifier node that delegates to a chain of other nodes. */
abstract class DelegatingModifierNode : ModifierNode() {
    @JvmField
    var delegate: ModifierNode? = null
}

/** MutableVector<Modifier.Node> as a stack. */
class NodeVector(@JvmField var content: Array<ModifierNode?>) {
    @JvmField
    var size = 0

    fun add(node: ModifierNode?) {
        if (size == content.size) content = content.copyOf(size * 2)
        content[size++] = node
    }
}

object ChannelUtils {
    /** A channel tile (ComposableBlock kind 4): draws nothing under the stand-in composer. */
    @JvmStatic
    fun renderChannel(playback: PlaybackSpec?, thumbnail: ThumbnailSpec?, action: Action?, composer: Composer, changed: Int) {
    }

    /** The channel list (ComposableBlock kind 17): draws nothing under the stand-in composer. */
    @JvmStatic
    fun renderList(channels: List<*>?, selected: String?, onSelect: Transform2?, composer: Composer, changed: Int) {
    }

    /** Pops the last node of vector, or null when there is none. */
    @JvmStatic
    fun pop(vector: NodeVector?): ModifierNode? {
        if (vector == null || vector.size == 0) return null
        val node = vector.content[--vector.size]
        vector.content[vector.size] = null
        return node
    }
}

object NodeUpdates {
    /** Marks a local-consuming node as changed (it reads its locals again; nothing to redo here). */
    @JvmStatic
    fun markChanged(node: ModifierNode) {}
}

/** AndroidView's holder (ViewFactoryHolder): the view and the blocks that update and release it. */
open class ViewFactoryHolder(context: Context) : View(context) {
    var updateBlock: Transform2? = null
    var releaseBlock: Transform2? = null
    var modifier: Modifier? = null
    var density: ScreenDensity? = null
    var lifecycleOwner: LifecycleOwner? = null
    var savedStateRegistryOwner: SavedStateRegistryOwner? = null
}

object GeneralUtils {
    /** The AndroidView holder of a node (nodes of the stand-in hold no views). */
    @JvmStatic
    fun requireView(node: ComposeNodeFactory): ViewFactoryHolder =
        node.interopView as? ViewFactoryHolder ?: throw IllegalStateException("Required value was null.")

    @JvmStatic
    fun areEqual(first: Any?, second: Any?): Boolean = first == second

    /** Packs an int pair (value, value) as IntSize/IntOffset do: high 32 bits and low 32 bits. */
    @JvmStatic
    fun toPackedLong(value: Int): Long = (value.toLong() shl 32) or (value.toLong() and 0xffffffffL)
}

/** The scope a size block runs in, and the packed size it returns. */
interface SizeScope

class PackedValue(@JvmField val packedValue: Long)

/** Modifier.padding(horizontal, vertical). */
object PaddingHelpers {
    @JvmStatic
    fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        FlowExtensions.padding(modifier, horizontal, vertical, horizontal, vertical)
}

/** A modifier element folded into a description. */
interface ModifierElement

/** CoroutineContext and its element/interceptor as LayoutNodeSetter's context folds type them. */
interface ContextChain : CoroutineContext

interface ModifierBase : ContextChain, CoroutineContext.Element

interface DispatchInterceptor : ContinuationInterceptor

/** CombinedContext: left's elements, then right's. */
class JoinedContext(@JvmField val left: CoroutineContext, @JvmField val right: CoroutineContext) : ContextChain {
    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? = right[key] ?: left[key]

    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R =
        right.fold(left.fold(initial, operation), operation)

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        val newLeft = left.minusKey(key)
        val newRight = right.minusKey(key)
        return when {
            newLeft === EmptyCoroutineContext -> newRight
            newRight === EmptyCoroutineContext -> newLeft
            else -> JoinedContext(newLeft, newRight)
        }
    }
}
