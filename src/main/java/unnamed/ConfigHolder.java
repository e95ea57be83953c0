/*
 * Holds the selected library record as a state flow (ResumableTask kind 17 emits a new one into
 * config); readers collect config.flow.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ConfigHolder {
    public final Emitter config = new Emitter();

    /** A state flow with a plain emit (setting a state flow never suspends). */
    public static final class Emitter {
        public final MutableStateFlow<CueRecord> flow = StateFlowKt.MutableStateFlow(null);

        public void emit(CueRecord value) {
            flow.setValue(value);
        }
    }
}
