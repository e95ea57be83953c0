/*
 * Stand-ins for the Compose UI and animation modifiers, layout calls and measure policy that TvUtils'
 * animated visibility and box layouts build (graphicsLayer, layout, SubcomposeLayout, the enter/exit
 * and veil elements). The elements only keep their inputs in the modifier chain: nothing is
 * measured, placed or drawn, so content shows at its target state.
 */
package unnamed

/** Modifier (the empty modifier companion). */
@JvmField
val EmptyModifier: Modifier = IdentityModifier.INSTANCE

/** The animation target, bounds and scope an animated element reads (held, never read here). */
interface AnimationTarget
interface AnimationBounds
interface AnimationScopeRef

/** An element that animates through a converter (kept in the chain only). */
class ConvertedAnimationElement(
    @JvmField val converter: VectorConverter,
    @JvmField val target: AnimationTarget,
    @JvmField val bounds: AnimationBounds,
    @JvmField val scope: AnimationScopeRef,
) : Modifier.Element

/** An element with no inputs (kept in the chain only). */
class DefaultModifierElement : Modifier.Element

/** The veil (a color drawn over the content while it enters or exits). */
class VeilModifier(
    @JvmField val transition: StateTransition,
    @JvmField val animation: DeferredAnimation,
    @JvmField val enter: EnterSpec,
    @JvmField val exit: ExitSpec,
    @JvmField val contentState: VisibilityScope.ContentState,
) : Modifier.Element

/** The graphics-layer block of enter/exit (alpha, scale, transform origin); sets nothing here. */
class GraphicsLayerBlock(
    @JvmField val alpha: DeferredAnimation?,
    @JvmField val contentState: VisibilityScope.ContentState,
    @JvmField val scale: DeferredAnimation?,
    @JvmField val transition: StateTransition,
    @JvmField val enter: EnterSpec,
    @JvmField val exit: ExitSpec,
    @JvmField val origin: DeferredAnimation?,
) : Function1<Any?, Any?> {
    override fun invoke(layerScope: Any?): Any? = Unit
}

/** An element that reports whether its content is animating (through callback). */
class CallbackModifier(@JvmField val callback: Function0<Any?>) : Modifier.Element

/** Whether the graphics layer applies: when clipping, or while not done. */
class ClipPredicate(@JvmField val clip: Boolean, @JvmField val done: Function0<Any?>) : Function1<Any?, Any?> {
    override fun invoke(scope: Any?): Any? = clip || !(done.invoke() as Boolean)
}

/** The enter/exit element holding the size, offset and slide animations. */
class EnterExitModifierElement(
    @JvmField val transition: StateTransition,
    @JvmField val sizeAnimation: DeferredAnimation?,
    @JvmField val offsetAnimation: DeferredAnimation?,
    @JvmField val slideAnimation: DeferredAnimation?,
    @JvmField val enter: EnterSpec,
    @JvmField val exit: ExitSpec,
    @JvmField val contentState: VisibilityScope.ContentState,
    @JvmField val done: Function0<Any?>,
    @JvmField val layerBlock: GraphicsLayerBlock,
) : Modifier.Element

object UiOps {
    /** graphicsLayer applied while predicate holds: no layer is drawn, so the chain is unchanged. */
    @Suppress("UNUSED_PARAMETER")
    fun graphicsLayerIf(modifier: Modifier, predicate: Function1<Any?, Any?>): Modifier = modifier
}

/** Modifier.layout(measure): an element holding its measure block. */
class LayoutElement(@JvmField val measure: Function3<Any?, Any?, Any?, Any?>) : Modifier.Element

object JsonAccess {
    fun layoutModifier(measure: Function3<Any?, Any?, Any?, Any?>): Modifier = LayoutElement(measure)
}

/** The measure policy of animated visibility's layout (its scope keeps the content's target size). */
class VisibilityMeasurePolicy(@JvmField val scope: VisibilityScope) :
    MeasurePolicy("AnimatedVisibility", null, null, false)

object LayoutNodeFactory {
    /** LayoutNode's constructor, as layouts hand it to Composer.createNode. */
    @JvmField
    val constructor: NodeConstructor = ComposeNodeFactory.CONSTRUCTOR
}
