/*
 * Stand-in for the pointer-input target of Compose foundation's drag and gesture nodes, as
 * MultiModeLauncher drives it: raw pointer tracking, per-gesture handling and the four drag
 * callbacks. No pointer events arrive in this TV app, so nothing calls these in practice.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope

interface ActionExecutionScope {
    /** Starts tracking raw pointer input of [input], launching its loops in [scope]. */
    fun trackPointer(input: PointerInputScope, scope: CoroutineScope)

    /** Handles one gesture's pointer events. */
    suspend fun handleGesture(scope: AwaitPointerEventScope)

    fun onDragStart(position: Offset)

    fun onDragEnd()

    fun onDragCancel()

    fun onDrag(change: PointerInputChange, dragAmount: Offset)
}
