/*
 * The season picker's view model: its state and the value of the season last chosen
 * (ControlActionHandler kind 3 picks a season by id and publishes it).
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class SeasonPickerViewModel extends ScopedViewModel {
    public final MutableStateFlow state = StateFlowKt.MutableStateFlow(new SeasonPickerState());
    public Object currentValue;
}
