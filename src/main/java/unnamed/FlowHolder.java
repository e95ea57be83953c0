/*
 * Holds a state created with null and a second state derived from it.
 */
package unnamed;

import kotlinx.coroutines.flow.StateFlow;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class FlowHolder {
    public final MutableStateFlow mutableState = ArrayUtils.m(null);
    public final StateFlow state = FlowExtensions.S(mutableState);
    /** The mutable state under the name ControlActionHandler kind 13 writes it. */
    public final MutableStateFlow flow = mutableState;
}
