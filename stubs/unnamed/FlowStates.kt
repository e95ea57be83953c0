/*
 * Stand-in for the Compose runtime's collectAsState: a remembered ObservableState that follows a
 * flow while the call site stays in the composition (collected on the composition's scope).
 */
@file:JvmName("FlowStates")

package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/** The flow's latest value as a state; a StateFlow starts from its current value, others from null. */
fun collectStateOf(flow: Any?, composer: Composer, changed: Int): ComposeStateFlow {
    var state = composer.rememberedValue()
    if (state === Composer.Empty) {
        state = ObservableState((flow as? StateFlow<*>)?.value)
        composer.updateRememberedValue(state)
    }
    val observable = state as ObservableState
    val source = flow as? Flow<*>
    if (source != null) {
        val collect: suspend CoroutineScope.() -> Unit = { source.collect { observable.setValue(it) } }
        Equality.launchEffect(arrayOf(flow, observable), composer, collect)
    }
    return observable
}
