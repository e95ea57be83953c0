/*
 * The name LoadStateJob gives the focus requesters it asks for focus with perform(7) (the runtime's
 * requestFocus(FocusDirection.Enter)): the FocusRequester stand-in, ComposeColorDefault.
 * Files that import androidx.compose.runtime.MutableState still get that one.
 */
package unnamed

typealias MutableState = ComposeColorDefault
