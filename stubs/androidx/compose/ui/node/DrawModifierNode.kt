/*
 * Stand-in for Compose UI's DrawModifierNode and its invalidateDraw: nothing is drawn here, so
 * asking for a redraw does nothing.
 */
@file:JvmName("DrawModifierNodes")
package androidx.compose.ui.node

interface DrawModifierNode

fun DrawModifierNode.invalidateDraw() {
}
