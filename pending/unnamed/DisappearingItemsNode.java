/*
 * Animation node tied to a MediaRepository used as its animator; equality and hash depend only on
 * that animator. The animator must be set before any callback runs, since onEnter, runAnimation,
 * onExit, equals and hashCode all dereference it. onExit clears the animator's entries and
 * detaches its service.
 */
package unnamed;

import java.util.ArrayList;

public final class DisappearingItemsNode extends AnimatedNodeBase implements DisappearingCallbacks {

    public MediaRepository animator;

    @Override
    public final void onEnter() {
        // Checks only that the animator is set, throwing NullPointerException if it is null.
        animator.getClass();
    }

    @Override
    public final void runAnimation(CompletionHandle completion) {
        ArrayList list = (ArrayList) animator.resultQueue;
        if (list.size() > 0) {
            FloatHashing.hash(list.get(0));
            throw null;
        }

        // With an empty result queue, completion is signalled at once.
        completion.complete();
    }

    @Override
    public final void onExit() {
        MediaRepository animator = this.animator;
        animator.clearEntries();
        // Clears the service after the entries so the animator keeps no link to it once this node
        // exits.
        animator.service = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DisappearingItemsNode) {
                DisappearingItemsNode disappearingItemsNode = (DisappearingItemsNode) obj;
                if (Equality.areEqual(animator, disappearingItemsNode.animator)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return animator.hashCode();
    }

    @Override
    public final String toString() {
        return "DisplayingDisappearingItemsNode(animator=" + animator + ")";
    }

}
