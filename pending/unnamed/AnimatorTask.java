/*
 * Starts one batch of pending list-item animations for a ListItemAnimator, choosing moves, changes
 * or additions by type. Each item's ViewPropertyAnimator gets the animator's duration for that
 * kind and a listener that receives the holder. The holder is recorded in the matching running
 * list before start. Once the batch is launched, its list is cleared and removed from the
 * animator's pending batches, so a second run finds nothing to do.
 */
package unnamed;

import android.view.View;
import android.view.ViewPropertyAnimator;

import java.util.ArrayList;

public final class AnimatorTask implements Runnable {
    /**
     * 0 means moves, 1 means changes and anything else means additions; the type also fixes which
     * element class items holds.
     */
    public final byte type;
    public final ListItemAnimator animator;
    public final ArrayList items;

    public AnimatorTask(ListItemAnimator animator, ArrayList items, byte type) {
        this.type = type;
        this.animator = animator;
        this.items = items;
    }

    @Override
    public final void run() {
        int index = 0;
        switch (this.type) {
            case 0:
                ListItemAnimator moveAnimator = this.animator;
                ArrayList moves = this.items;
                int size = moves.size();
                while (index < size) {
                    Object item = moves.get(index);
                    index++;
                    MeasureCache2 move = (MeasureCache2) item;
                    ListViewHolder holder = move.holder;
                    int fromX = move.fromX;
                    int fromY = move.fromY;
                    int toX = move.toX;
                    int toY = move.toY;
                    View view = holder.itemView;
                    // The deltas are handed to the listener. For example, fromX 10 and toX 40 give
                    // deltaX 30 and the view's X translation animates back to 0, while a deltaY of
                    // 0 leaves Y untouched.
                    int deltaX = toX - fromX;
                    int deltaY = toY - fromY;
                    if (deltaX != 0) {
                        view.animate().translationX(0.0f);
                    }
                    if (deltaY != 0) {
                        view.animate().translationY(0.0f);
                    }
                    ViewPropertyAnimator animate = view.animate();
                    // The holder is recorded as running before its animation starts.
                    moveAnimator.moveAnimations.add(holder);
                    animate.setDuration(moveAnimator.moveDuration).setListener(new MoveAnimatorListener(moveAnimator, holder, deltaX, view, deltaY, animate)).start();
                }
                // The batch is emptied and detached from movesList only after every animation in
                // it has started.
                moves.clear();
                moveAnimator.movesList.remove(moves);
                break;
            case 1:
                ListItemAnimator changeAnimator = this.animator;
                ArrayList changes = this.items;
                int size2 = changes.size();
                while (index < size2) {
                    Object item2 = changes.get(index);
                    index++;
                    ChangeInfo change = (ChangeInfo) item2;
                    ArrayList changeAnimations = changeAnimator.changeAnimations;
                    long duration = changeAnimator.changeDuration;
                    ListViewHolder oldHolder = change.oldHolder;
                    // Either holder may be null, and only the side that is present is animated.
                    View oldView = oldHolder == null ? null : oldHolder.itemView;
                    ListViewHolder newHolder = change.newHolder;
                    View newView = newHolder != null ? newHolder.itemView : null;
                    if (oldView != null) {
                        ViewPropertyAnimator oldAnimation = oldView.animate().setDuration(duration);
                        changeAnimations.add(change.oldHolder);
                        // The old view slides by the position difference while fading to 0; for
                        // example, fromY 100 and toY 60 translate it by -40 in Y.
                        oldAnimation.translationX(change.toX - change.fromX);
                        oldAnimation.translationY(change.toY - change.fromY);
                        oldAnimation.alpha(0.0f).setListener(new ChangeAnimatorListener(changeAnimator, change, oldAnimation, oldView, (byte) 0)).start();
                    }
                    if (newView != null) {
                        ViewPropertyAnimator newAnimation = newView.animate();
                        changeAnimations.add(change.newHolder);
                        // The new view returns to zero translation and fades in to full alpha over
                        // the same duration.
                        newAnimation.translationX(0.0f).translationY(0.0f).setDuration(duration).alpha(1.0f).setListener(new ChangeAnimatorListener(changeAnimator, change, newAnimation, newView, (byte) 1)).start();
                    }
                }
                changes.clear();
                changeAnimator.changesList.remove(changes);
                break;
            default:
                ListItemAnimator addAnimator = this.animator;
                ArrayList additions = this.items;
                int size3 = additions.size();
                while (index < size3) {
                    Object item3 = additions.get(index);
                    index++;
                    ListViewHolder addedHolder = (ListViewHolder) item3;
                    View addedView = addedHolder.itemView;
                    ViewPropertyAnimator addAnimation = addedView.animate();
                    addAnimator.addAnimations.add(addedHolder);
                    // Additions only animate alpha up to 1, using the animator's add duration.
                    addAnimation.alpha(1.0f).setDuration(addAnimator.addDuration).setListener(new ViewAnimatorListener(addAnimator, addedHolder, addedView, addAnimation)).start();
                }
                additions.clear();
                addAnimator.additionsList.remove(additions);
                break;
        }
    }
}
