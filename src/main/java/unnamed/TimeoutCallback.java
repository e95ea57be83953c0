/*
 * Resets the MusicViewModel whenever the number it receives differs from the value given at
 * construction: it collects the music service's stop count (MusicServiceHooks.stopEvents), so a
 * stop after the screen started drops the screen's player state.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class TimeoutCallback implements FlowCollector {
    public final MusicViewModel controller;
    public final long timeoutUs;

    public TimeoutCallback(long timeoutUs, MusicViewModel musicViewModel) {
        this.timeoutUs = timeoutUs;
        this.controller = musicViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation stateHolder2) {
        // An equal value leaves the model untouched; e.g. 500 against 500 does nothing.
        if (((Number) obj).longValue() != this.timeoutUs) {
            this.controller.reset();
        }
        return Unit.INSTANCE;
    }
}
