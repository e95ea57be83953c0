/*
 * Stand-in for Compose animation's transition engine as TvUtils' animated visibility drives it
 * (updateTransition, Transition, createDeferredAnimation, EnterExitState and the effects around
 * them). A transition here never runs: its current state jumps to its target state at once, so it
 * is never active, and its animated values are the target values. Nothing is drawn.
 */
package unnamed

/** EnterExitState: the phases of a child that enters and leaves. */
enum class VisibilityPhase { PreEnter, Visible, PostExit }

/** MutableTransitionState: the state a transition starts in; current is the state it rests in. */
class InitialPhaseState(initial: Any?) {
    @JvmField
    val current = ObservableState(initial)
}

/** Transition.Segment: the initial and target state of one move. */
data class TransitionSegment(val initialState: Any?, val targetState: Any?)

/** A float snapshot state (the runtime's MutableFloatState). */
class FloatStateCell(initial: Float) : ObservableState(initial) {
    fun getFloatValue(): Float = getValue() as Float
    fun setFloatValue(value: Float) = setValue(value)
}

/** A long snapshot state (the runtime's MutableLongState). */
class LongStateCell(initial: Long) : ObservableState(initial) {
    fun getLongValue(): Long = getValue() as Long
    fun setLongValue(value: Long) = setValue(value)
}

/** Transition.TransitionAnimationState: one animation of a transition and its seek progress. */
class TransitionAnimationState {
    @JvmField
    val progressState = FloatStateCell(0f)
}

/** Transition: the current, target and pending states of a (child) transition. */
class StateTransition(
    @JvmField val stateHolder: InitialPhaseState,
    @JvmField val parent: StateTransition?,
    @JvmField val label: String?,
) {
    @JvmField
    val targetStateValue = ObservableState(stateHolder.current.getValue())
    @JvmField
    val pendingStateValue = ObservableState(null)
    @JvmField
    val seekingFlag = ObservableState(false)
    @JvmField
    val segmentState = ObservableState(TransitionSegment(stateHolder.current.getValue(), stateHolder.current.getValue()))
    @JvmField
    val startTimeNanos = LongStateCell(Long.MIN_VALUE)
    @JvmField
    val needsReset = ObservableState(false)
    /** The running animations (none: values jump to their targets). */
    @JvmField
    val animations = ArrayList<TransitionAnimationState>()

    fun currentState(): Any? = stateHolder.current.getValue()

    fun isSeeking(): Boolean = seekingFlag.getValue() as Boolean

    /** Never running: the current state already is the target. */
    fun isActive(): Boolean = currentState() != targetStateValue.getValue()

    /** Moves to target at once. */
    fun updateTarget(target: Any?) {
        targetStateValue.setValue(target)
        segmentState.setValue(TransitionSegment(currentState(), target))
        stateHolder.current.setValue(target)
    }

    /** seekTo(initial, target): a seek ends where it aims, at target. */
    fun seekTo(initial: Any?, target: Any?) {
        seekingFlag.setValue(true)
        updateTarget(target)
    }
}

/** Transition.DeferredAnimation: an animation whose value is the target value of its transition. */
class DeferredAnimation(
    @JvmField val transition: StateTransition,
    @JvmField val converter: VectorConverter,
    @JvmField val label: String,
)

/** The DisposableEffect body that links a child transition to its parent (nothing to link here). */
class TransitionLink(
    @JvmField val parent: StateTransition,
    @JvmField val child: StateTransition,
    @JvmField val kind: Byte,
) : Function1<Any?, Any?> {
    override fun invoke(scope: Any?): Any? = { }
}

/** AnimatedVisibilityScope with its enter/exit content state (veil, offset, alpha, scale). */
class VisibilityScope {
    class ContentState {
        @JvmField
        var active = false
        @JvmField
        var veilColor = Palette.unset
        @JvmField
        var offset = 0L
        @JvmField
        var alpha = 1.0f
        @JvmField
        var scale = 1.0f

        fun setActive(value: Boolean) {
            active = value
        }
    }

    @JvmField
    val contentState = ContentState()
}

/** Observes when a transition finishes: a stand-in transition is finished once composed. */
object EnterExitSupport {
    @JvmField
    val transformOriginConverter = VectorConverter(null, null, 11.toByte())

    @Suppress("UNUSED_PARAMETER")
    fun observeTransitionEnd(transition: StateTransition, onFinished: Function0<Any?>, composer: Composer, changed: Int) {
        if (!transition.isActive()) onFinished.invoke()
    }

    // fadeIn() + expandIn() and fadeOut() + shrinkOut() with their default arguments.
    fun defaultEnter() = EnterSpec(TransitionData(FadeSpec(0f, null)))
    fun defaultEnterSize() = EnterSpec(TransitionData(null, ChangeSizeSpec(null, null, null, true)))
    fun defaultExit() = ExitSpec(TransitionData(FadeSpec(0f, null)))
    fun defaultExitSize() = ExitSpec(TransitionData(null, ChangeSizeSpec(null, null, null, true)))
}

/** Resets a remembered "has been visible" flag once the transition has finished. */
class StateResetCallback(@JvmField val state: ObservableState, @JvmField val kind: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        state.setValue(false)
        return Unit
    }
}

/** kind 0: whether the content is being animated; kind 1: marks the content state idle on finish. */
class ContentStateLambda(@JvmField val state: VisibilityScope.ContentState, @JvmField val kind: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        if (kind.toInt() == 0) return state.active
        state.setActive(false)
        return Unit
    }
}

/** Works out shouldDisposeBlock(current, target) of a child transition (the snapshotFlow body). */
class TransitionFinishedWatcher(
    @JvmField val transition: StateTransition,
    @JvmField val block: ObservableState,
    @JvmField val continuation: Any?,
    @JvmField val kind: Byte,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (block.getValue() as Function2<Any?, Any?, Any?>).invoke(transition.currentState(), transition.targetStateValue.getValue())
}

/** The LaunchedEffect body that feeds the watcher's answer into the disposed state. */
class StateUpdateTask(
    @JvmField val watcher: Function2<Any?, Any?, Any?>,
    @JvmField val state: ObservableState,
    @JvmField val continuation: Any?,
    @JvmField val kind: Byte,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        state.setValue(watcher.invoke(scope, continuation))
        return Unit
    }
}

/** The visible-state filter of animatedVisibility's layout: measures the content as it is. */
class VisibilityFilter(@JvmField val visible: Function1<Any?, Any?>, @JvmField val transition: StateTransition) :
    Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, measurable: Any?, constraints: Any?): Any? = measurable
}

/** Lambdas the visibility code remembers. */
object AnimLambdas {
    /** Change-size to the target size: the full size as it is. */
    @JvmField
    val sizeToTarget: Function1<Any?, Any?> = { size -> size }
    @JvmField
    val veilToVector: Function1<Any?, Any?> = { color -> color }
    /** The Boolean state is its own visibility. */
    @JvmField
    val identityVisible: Function1<Any?, Any?> = { state -> state }
    @JvmField
    val identityVisibleRow: Function1<Any?, Any?> = { state -> state }
}

object ExitLambdas {
    @JvmField
    val alwaysFalse: Function0<Any?> = { false }
}

object SizeLambdas {
    /** shouldDisposeBlock's default: dispose once the child rests at and targets PostExit. */
    @JvmField
    val shouldDisposeDefault: Function2<Any?, Any?, Any?> = { current, target ->
        current == VisibilityPhase.PostExit && target == VisibilityPhase.PostExit
    }
}

object Easings {
    @JvmField
    val veilEasing: Any? = null
}

/** The veil color from its animation vector (the target color here). */
class VeilLambda(@JvmField val easing: Any?, @JvmField val kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? = value
}

object ColorCompare {
    fun sameColor(first: Long, second: Long): Boolean = first == second
}

object OffsetCompare {
    fun sameOffset(first: Long, second: Long): Boolean = first == second
}
