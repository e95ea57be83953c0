/*
 * Stand-in for Compose's scrollable-state face under the name the shrunk code gives it: whether the
 * content can move back (isPaused) or forward (isSeekable), whether a scroll is running (isLoading),
 * a raw delta handed to the state (scaleFraction answers the part consumed) and a scroll block (collect).
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public interface PlayerControl {
    boolean isPaused();

    boolean isLoading();

    boolean isSeekable();

    float scaleFraction(float value);

    Object collect(FlowCollector collector, ComposeFunction block, Continuation continuation);
}
