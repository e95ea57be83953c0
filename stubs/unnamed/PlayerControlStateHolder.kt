/*
 * Stand-in for the LaunchedEffect block of ComposeSlotLambda case 3 (kind 1): it follows a
 * derived state and moves the animatable to each new value it sees. With no snapshot observer
 * here, it reads the state once a frame (16 ms) until the effect is cancelled.
 * The LaunchedEffect stand-in launches it as (CoroutineScope, Continuation) -> result.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class PlayerControlStateHolder(
    @JvmField val state: ComposeStateFlow,
    @JvmField val target: OffsetAnimatable,
    completion: Continuation<Any?>?,
    @JvmField val kind: Byte,
) : ComposeFunction {
    override fun invoke(first: Any?, second: Any?): Any? {
        // The effect's own scope: the loop is its child and ends when the effect is cancelled.
        (first as CoroutineScope).launch {
            var last: Any? = target.handle.value
            while (isActive) {
                val now = state.value
                if (now != last) {
                    target.animateTo(now)
                    last = now
                }
                delay(16)
            }
        }
        return Unit
    }
}
