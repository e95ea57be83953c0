/*
 * Stand-in for Compose's default scrollable state over a delta function: scaleFraction hands a raw
 * delta to it; collect runs a scroll block with this object as its scroll scope (scrollBy hands on
 * to the same function) and reports a scroll in progress while the block runs.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class PlayerFlow {
    private final Transform2 onDelta;
    private boolean scrolling;

    public PlayerFlow(Transform2 onDelta) {
        this.onDelta = onDelta;
    }

    public boolean isLoading() {
        return this.scrolling;
    }

    public float scaleFraction(float value) {
        return (Float) this.onDelta.invoke(value);
    }

    public float scrollBy(float value) {
        return scaleFraction(value);
    }

    public Object collect(FlowCollector collector, ComposeFunction block, Continuation continuation) {
        this.scrolling = true;
        try {
            return block.invoke(this, continuation);
        } finally {
            this.scrolling = false;
        }
    }
}
