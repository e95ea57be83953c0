/*
 * Stand-in for Compose UI's FocusStateImpl: the focus state a focus target node is in. Attached and
 * Detached are the states a target holder reads when its node joins or leaves a layout; the others
 * are the runtime's Active (focused), ActiveParent (a child is focused), Captured and Inactive.
 */
package unnamed;

public enum FocusState {
    Active, ActiveParent, Captured, Inactive, Attached, Detached;

    /** True when this node or one of its children holds focus. */
    public boolean hasFocus() {
        return this == Active || this == ActiveParent || this == Captured;
    }

    public boolean isCaptured() {
        return this == Captured;
    }

    public boolean isAttached() {
        return this != Detached;
    }
}
