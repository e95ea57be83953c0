/*
 * Stand-in for the Compose UI node-update setters (ComposeUiNode.SetMeasurePolicy, SetModifier, ...)
 * seen as one type: the compiled screens hold DisplayBoundsStrategy.KIND_* (LayoutNodeSetter) under
 * this name before handing them to ComposeNodeApplier.set.
 */
package unnamed;

public interface NodeSetter {
}
