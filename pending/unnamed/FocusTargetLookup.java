/*
 * Action that returns a focus-related value of one FocusHost, chosen by the label given at
 * construction.
 */
package unnamed;

public final class FocusTargetLookup implements Action {
   public final byte label;
   public final FocusHost host;
   
   public FocusTargetLookup(FocusHost host, byte label) {
      this.label = label;
      this.host = host;
   }
   
   @Override
   public final Object invoke() {
      // Label 0 returns the host's stored focusTarget directly; every other label computes a
      // target from the host's focusNode.
      byte selector = this.label;
      FocusHost owner = this.host;
      switch(selector) {
          case 0: {
              return owner.focusTarget;
          }
          default: {
              FocusNode node = owner.focusNode;
              boolean active = ((ModifierNode) node).nodeInfo.active;
              FocusTarget target = null;
              // An inactive node, or a focus state that is not attached, yields null instead of a
              // target.
              if(!active) {
                  return null;
              }
              FocusState state = node.getFocusState();
              if(!state.isAttached()) {
                  return null;
              }
              // A captured state looks up the target on this node with no layout. Otherwise the
              // owner's currently focused node is asked, using this node's layout, and the result
              // is null when nothing is focused.
              if(state.isCaptured()) {
                  target = node.findFocusTarget(null);
                  return target;
              }
              FocusNode focused = ((FocusOwner) ((ComposeHostView) DeferredFactory.requireOwner(node)).getFocusOwner()).findFocusNode();
              if(focused == null) {
                  return null;
              }
              target = focused.findFocusTarget(DeferredFactory.requireLayout(node));
              return target;
          }
      }
   }
}
