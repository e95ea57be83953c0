/*
 * Stand-in for Compose UI's FocusPropertiesNode: the modifier node that holds a focusable's
 * focus-properties scope. No focus system reads it here.
 */
package unnamed;

public final class FocusPropertiesNode extends ModifierNode {
    public FocusProperties scope;
}
