/*
 * Modifier element that creates DelegatingNode instances sharing its NodeDelegate and keeps them
 * pointing at it.
 */
package unnamed;

final class DelegatingNodeElement extends ModifierNodeElement {
   public final NodeDelegate delegate;

   public DelegatingNodeElement(NodeDelegate delegate) {
      this.delegate = delegate;
   }

   @Override
   public final ModifierNode create() {
      DelegatingNode node = new DelegatingNode();
      // A new node takes the element's delegate directly.
      node.delegate = this.delegate;
      return node;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof DelegatingNodeElement)) {
         return false;
      } else {
         NodeDelegate otherDelegate = ((DelegatingNodeElement)other).delegate;
         // Delegates are compared by identity, not by equals, so two elements match only when they
         // share the same delegate object.
         return this.delegate == otherDelegate;
      }
   }

   @Override
   public final void update(ModifierNode node) {
      ((DelegatingNode)node).delegate = this.delegate;
   }

   @Override
   public final int hashCode() {
      return this.delegate.hashCode();
   }
}
