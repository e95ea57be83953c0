/*
 * Stand-in for the Compose runtime's State and MutableState interfaces and mutableStateOf (the real
 * runtime is not on the class path). The state mutableStateOf makes keeps its value in the app's
 * snapshot-state stand-in, unnamed.ObservableState, so compositions that read it compose again
 * when it changes.
 */
package androidx.compose.runtime

import unnamed.ObservableState

interface State<out T> {
    val value: T
}

interface MutableState<T> : State<T> {
    override var value: T
}

/** A typed MutableState over an ObservableState. */
private class ObservableMutableState<T>(initial: T) : MutableState<T> {
    private val state = ObservableState(initial)

    @Suppress("UNCHECKED_CAST")
    override var value: T
        get() = state.getValue() as T
        set(newValue) = state.setValue(newValue)
}

fun <T> mutableStateOf(value: T): MutableState<T> = ObservableMutableState(value)
