/*
 * A node with a settable owner that doubles as its parent. notifyParentChanged passes this node to
 * the parent's b, and does nothing when there is no parent.
 */
package unnamed;

public abstract class ParentedNode {
    public t owner;

    public abstract void dispatch(uj0 event);

    public Transform2 getParent() {
        return owner;
    }

    public final void notifyParentChanged() {
        Transform2 parent = getParent();
        if (parent != null) {
            parent.invoke(this);
        }
    }

    public void setOwner(t owner) {
        this.owner = owner;
    }
}
