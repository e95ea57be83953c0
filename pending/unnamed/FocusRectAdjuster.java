/*
 * Checks a ps request against the tu0 node's interop view and sets ps.b to true when yu0.b returns
 * false for that view. In mode 0 it acts only while the interop view has no focus. It then takes a
 * direction from ps.a and moves the bounds of the currently focused node into the interop view's
 * coordinates. It passes the view, the direction and that rectangle to yu0.b.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

public final class FocusRectAdjuster implements Transform2 {

    public final byte out;
    public final tu0 modifierNode;

    public FocusRectAdjuster(tu0 modifierNode, byte out) {
        this.out = out;
        this.modifierNode = modifierNode;
    }

    @Override
    public Object invoke(final Object sizeProvider) {
        ps proposedFocusRect = (ps) sizeProvider;
        switch (this.out) {
            case 0: {
                View interopView = q80.K(this.modifierNode);
                // Nothing changes when the interop view is focused or holds a focused descendant.
                if (!interopView.isFocused() && !interopView.hasFocus()) {
                    a6 owner = (a6) bs2.U(this.modifierNode);
                    bv0 focusOwner = owner.getFocusOwner();
                    View view = t64.K(this.modifierNode);
                    Integer direction = yu0.c(proposedFocusRect.a);
                    // Both locations are on-screen positions, so their difference shifts the
                    // rectangle between the two views: an owner at x 0 and an interop view at x
                    // 100 turn a left edge of 150 into 50.
                    int[] viewLocationInWindow = new int[2];
                    view.getLocationOnScreen(viewLocationInWindow);
                    int[] interopViewLocationInWindow = new int[2];
                    interopView.getLocationOnScreen(interopViewLocationInWindow);
                    zv0 focusedNode = ge1.N(((ev0) focusOwner).c);
                    // With no focused node, yu0.b receives a null rectangle.
                    d73 focusRect = focusedNode == null ? null : ge1.O(focusedNode);
                    // Translate the focused rect from the owner view's coordinates into the interop view's
                    Rect focusRect2 = (focusRect == null) ? null : new Rect((int) focusRect.a + viewLocationInWindow[0] - interopViewLocationInWindow[0] - 0, (int) focusRect.b + viewLocationInWindow[1] - interopViewLocationInWindow[1] - 0, (int) focusRect.c + viewLocationInWindow[0] - interopViewLocationInWindow[0], (int) focusRect.d + viewLocationInWindow[1] - interopViewLocationInWindow[1]);
                    boolean focusable = yu0.b(interopView, direction, focusRect2);
                    if (!focusable) {
                        proposedFocusRect.b = true;
                    }
                }
                return bi4.a;
            }

            // Other modes only call q80.K and leave ps untouched.
            default: {
                q80.K(this.modifierNode);
                return bi4.a;
            }
        }
    }

}
