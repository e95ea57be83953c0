/*
 * Stand-ins for the Compose runtime's snapshot-state functions: mutableStateOf, derivedStateOf,
 * rememberUpdatedState, produceState and collectAsState (a remembered ObservableState that follows
 * a flow while the call site stays in the composition, collected on the composition's scope).
 */
@file:JvmName("FlowStates")

package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/** The flow's latest value as a state; a StateFlow starts from its current value, others from null. */
fun collectStateOf(flow: Any?, composer: Composer, changed: Int): ObservableState {
    var state = composer.rememberedValue()
    if (state === Composer.Empty) {
        state = ObservableState((flow as? StateFlow<*>)?.value)
        composer.updateRememberedValue(state)
    }
    val observable = state as ObservableState
    val source = flow as? Flow<*>
    if (source != null) {
        val collect: suspend CoroutineScope.() -> Unit = { source.collect { observable.setValue(it) } }
        Equality.launchedEffectKeys(arrayOf(flow, observable), collect, composer)
    }
    return observable
}

/** mutableStateOf(value): a snapshot state that composes its readers again when it changes. */
fun mutableStateOf(value: Any?): ObservableState = ObservableState(value)

/** derivedStateOf(calculation): worked out again on each read; reads inside it subscribe the reader. */
fun derivedStateOf(calculation: Function0<Any?>): ComposeStateFlow = ComposeStateFlow { calculation.invoke() }

/** rememberUpdatedState(value): one remembered state, set to the latest value on every pass. */
fun rememberUpdatedState(value: Any?, composer: Composer): ObservableState {
    var state = composer.rememberedValue()
    if (state === Composer.Empty) {
        state = ObservableState(value)
        composer.updateRememberedValue(state)
    }
    val observable = state as ObservableState
    observable.setValue(value)
    return observable
}

/** The receiver of a produceState producer: sets the produced state; the producer's coroutine scope. */
class ProducedState(private val target: ObservableState, private val scope: CoroutineScope) :
    ObservableState(null), CoroutineScope {
    override val coroutineContext: CoroutineContext get() = scope.coroutineContext

    override fun getValue(): Any? = target.getValue()

    override fun setValue(newValue: Any?) = target.setValue(newValue)
}

/** produceState(initial, key) { producer }: a state the producer sets, restarted when key changes. */
fun produceState(initial: Any?, key: Any?, producer: Any?, composer: Composer, changed: Int): ComposeStateFlow {
    var state = composer.rememberedValue()
    if (state === Composer.Empty) {
        state = ObservableState(initial)
        composer.updateRememberedValue(state)
    }
    val observable = state as ObservableState
    @Suppress("UNCHECKED_CAST")
    val block = producer as suspend Any?.() -> Unit
    val produce: suspend CoroutineScope.() -> Unit = { block(ProducedState(observable, this)) }
    Equality.launchedEffectKeys(arrayOf(key), produce, composer)
    return observable
}
