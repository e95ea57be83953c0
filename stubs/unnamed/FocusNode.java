/*
 * Stand-in for Compose UI's FocusTargetNode: a modifier node that can take focus. It keeps its focus
 * state, the semantics id of the child that last held focus (restoredChildId, saved under "pfc" in
 * the save registry through registryEntry) and whether it can be focused. Nothing routes key events
 * here: requestFocusFor just marks the node Active when it can focus.
 */
package unnamed;

public class FocusNode extends ModifierNode {
    /** Semantics id of the descendant that last held focus, or null. */
    public Integer restoredChildId;
    public RegistryEntry registryEntry;
    public FocusState state = FocusState.Inactive;
    public final Properties properties = new Properties();

    /** The focus properties a node resolves (only canFocus is read). */
    public static final class Properties {
        public boolean canFocus = true;
    }

    public FocusNode() {
        kindSet = 1024; // the focus-target node kind bit
        aggregateChildKindSet = 1024;
    }

    public Properties fetchProperties() {
        return properties;
    }

    public FocusState focusState() {
        return state;
    }

    public FocusState getFocusState() {
        return state;
    }

    /** Takes focus for the given direction/reason code; true when the node could focus. */
    public boolean requestFocusFor(int focusDirection) {
        if (!properties.canFocus) {
            return false;
        }
        state = FocusState.Active;
        return true;
    }

    /** The focus target this node stands for within the given layout (itself, when it is one). */
    public FocusTarget findFocusTarget(Object layout) {
        return this instanceof FocusTarget ? (FocusTarget) this : null;
    }
}
