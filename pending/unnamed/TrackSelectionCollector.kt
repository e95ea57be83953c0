/*
 * Runs a suspend lambda as a hand-built state machine that follows one pointer through a gesture.
 * Each round waits for an event on the main pass, sets the done flag on pointer up, consumption,
 * out-of-bounds or event kind 2, then waits for the final pass and updates the current and
 * selected pointers. The fields event, consumed, scope and label hold local state across
 * suspensions, and invokeSuspend restores that state when it resumes. invoke builds a fresh
 * instance through create, so that no running state is shared between calls.
 */
package unnamed

import kotlin.jvm.internal.Ref

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class TrackSelectionCollector(
    @JvmField val holder: Ref.BooleanRef,
    @JvmField val current: Ref.ObjectRef<Any?>,
    @JvmField val selected: Ref.ObjectRef<Any?>,
    completion: Continuation<*>?
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?>
{
    /**
     * The main-pass event, kept so the final-pass step can still read it after the final wait
     * resumes.
     */
    @JvmField
    var event: GestureEvent? = null
    /**
     * The done flag (0 or 1), saved across suspensions.
     */
    @JvmField
    var consumed: Int = 0
    /**
     * Resume point: 0 at the start, 1 after the main-pass wait, and 2 after the final-pass wait.
     */
    @JvmField
    var label: Byte = 0
    @JvmField
    var scope: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any?
    {
        val bv = p1 as GestureScope
        return (create(p2 as Continuation<*>, bv) as TrackSelectionCollector).q(Unit)
    }

    override fun create(completion: Continuation<*>, p2: Any?): Continuation<*>
    {
        val aj = TrackSelectionCollector(holder, current, selected, completion)
        aj.scope = p2
        return aj
    }

    // Waits on the main and final passes until the gesture ends, following another pressed pointer when the tracked one is released
    override fun q(result: Any?): Any?
    {
        val label = this.label.toInt()
        val y = COROUTINE_SUSPENDED
        var done: Int
        var d: GestureEvent? = null
        lateinit var p: GestureScope
        var finalResult: Any? = null
        lateinit var p1: GestureScope
        var mainResult: Any? = null
        var step: Int
        if (label != 0)
        {
            if (label != 1)
            {
                // Any other label means the coroutine was resumed before it was ever started.
                if (label != 2) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                done = consumed
                d = event
                p = scope as GestureScope
                ResultChecks.throwOnFailure(result)
                finalResult = result
                step = 2
            }
            else
            {
                done = consumed
                p1 = scope as GestureScope
                ResultChecks.throwOnFailure(result)
                mainResult = result
                step = 1
            }
        }
        else
        {
            ResultChecks.throwOnFailure(result)
            p1 = scope as GestureScope
            done = 0
            step = 0
        }
        while (true)
        {
            when (step)
            {
                0 ->
                {
                    // Done is checked only at the top of a round, so a round that has started
                    // always completes its final-pass wait before the coroutine returns.
                    if (done != 0) return Unit
                    scope = p1
                    event = null
                    consumed = done
                    this.label = 1
                    mainResult = p1.awaitEvent(EventPass.Main, this)
                    if (mainResult === y) return y
                    step = 1
                }
                1 ->
                {
                    d = mainResult as GestureEvent
                    if (d.changes.all { PointerChecks.changedToUp(it) }) done = 1
                    if (d.changes.any { it.isConsumed() || PointerChecks.isOutOfBounds(it, p1.node.size, p1.touchPadding()) })
                    {
                        done = 1
                    }
                    if (d.kind == 2)
                    {
                        // Event kind 2 ends the loop and also sets the shared holder flag.
                        holder.element = true
                        done = 1
                    }
                    scope = p1
                    event = d
                    consumed = done
                    this.label = 2
                    finalResult = p1.awaitEvent(EventPass.Final, this)
                    if (finalResult === y) return y
                    p = p1
                    step = 2
                }
                else ->
                {
                    // A change that is consumed during the final pass also ends the loop after
                    // this round.
                    if ((finalResult as GestureEvent).changes.any { it.isConsumed() }) done = 1
                    val r = current
                    // If the tracked pointer was released, tracking moves to the first pointer
                    // still pressed, and the loop ends if none is pressed. Otherwise, selected
                    // becomes the change with the tracked id, or null when no change has that id.
                    val released = GestureUtils.pointerReleased(d, (r.element as PointerChange).id)
                    val a1 = d!!.changes
                    val s = selected
                    if (released)
                    {
                        val pressed = a1.firstOrNull { it.pressed }
                        if (pressed == null)
                        {
                            done = 1
                        }
                        else
                        {
                            r.element = pressed
                            s.element = pressed
                        }
                    }
                    else
                    {
                        s.element = a1.firstOrNull { PointerIds.same(it.id, (r.element as PointerChange).id) }
                    }
                    p1 = p
                    step = 0
                }
            }
        }
    }
}
