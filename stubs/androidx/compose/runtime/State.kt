/*
 * Stand-in for the Compose runtime's State and MutableState interfaces (the real runtime is not on
 * the class path; the app's own snapshot state stand-in is unnamed.ObservableState).
 */
package androidx.compose.runtime

interface State<out T> {
    val value: T
}

interface MutableState<T> : State<T> {
    override var value: T
}
