/*
 * Runs one of three pointer-input loops on the given scope and forwards its events to the
 * ActionExecutionScope. Label 0 runs raw pointer tracking, label 1 runs per-gesture handling, and
 * any other value runs drag detection.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.coroutineScope

/** Pointer input handling for one of three gesture modes, selected by [label]. */
class MultiModeLauncher(
    private val state: PointerInputScope,
    private val context: ActionExecutionScope,
    // The compiled lambda's completion slot; callers pass null, as they start it through launch.
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<Any?>?,
    private val label: Byte
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    // launch runs the lambda with its scope, which the loops do not need.
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        when (label.toInt()) {
            // coroutineScope gives trackPointer a scope to launch into and returns only after all
            // of its children finish.
            0 -> coroutineScope { context.trackPointer(state, this) }
            1 -> state.awaitEachGesture { context.handleGesture(this) }
            else -> state.detectDragGestures(
                onDragStart = { context.onDragStart(it) },
                onDragEnd = { context.onDragEnd() },
                onDragCancel = { context.onDragCancel() },
                onDrag = { change, dragAmount -> context.onDrag(change, dragAmount) }
            )
        }
    }
}
