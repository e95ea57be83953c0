/*
 * The view-tree walk helper the compiled code calls as y42.o (AndroidX's
 * View.getParentOrViewTreeDisjointParent): the next parent when looking up a view-tree owner.
 * Android's own classes are all this app has, so the walk follows View.getParent().
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

public final class y42 {
    private y42() {
    }

    public static ViewParent o(View view) {
        return view.getParent();
    }
}
