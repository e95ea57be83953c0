/*
 * Stand-in for a shrunk class that the compiled code uses in several roles under one name: a pair
 * of functions with a role label (label 6: a Saver's save/restore pair; label 11: an animation
 * TwoWayConverter's to-vector/from-vector pair, which TvUtils names VectorConverter), the state holder a focus
 * target element links to its node (node, state), and a saved-state registry whose e(key) hands
 * out the bundle restored under key (none here) and whose release() ends its lifecycle hook.
 */
package unnamed;

import android.os.Bundle;

public class FocusTargetState {
    public final Object first;
    public final Object second;
    public final byte label;
    /** The focus target node this holder is linked to. */
    public ModifierNode node;
    public FocusState state = FocusState.Detached;

    public FocusTargetState(Object first, Object second, byte label) {
        this.first = first;
        this.second = second;
        this.label = label;
    }

    /** consumeRestoredStateForKey: nothing is restored by the stand-in. */
    public Bundle e(String key) {
        return null;
    }

    /** Called once the owner has started; there is no hook to undo here. */
    public void release() {
    }
}
