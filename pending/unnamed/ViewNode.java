/*
 * Declares node methods for layout, invalidation, detaching, and reaching the parent and owner.
 */
package unnamed;

public interface ViewNode extends uw1 {
    void requestLayout();
    mc1 getSemantics();
    int getDepth();
    void invalidate();
    aj1 getOwner();
    void setListener(t listener);
    void detach();
    ViewNode getParent();
}
