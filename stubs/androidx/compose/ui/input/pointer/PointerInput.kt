/*
 * Stand-in for Compose UI's pointer-input scope types. This TV app is driven by keys and nothing
 * delivers pointer events here, so these are shapes only.
 */
package androidx.compose.ui.input.pointer

/** The scope a pointer-input handler runs in. */
interface PointerInputScope

/** The scope in which one gesture awaits its pointer events. */
interface AwaitPointerEventScope

/** One pointer's change in a pointer event. */
class PointerInputChange

/** A pointer-input handler, run with the node's PointerInputScope as receiver. */
fun interface PointerInputEventHandler {
    suspend fun PointerInputScope.invoke()
}
