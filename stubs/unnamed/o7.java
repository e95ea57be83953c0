/*
 * The views of a tree (short name o7, kind 2): the given view first, then its descendants depth
 * first, as a Kotlin sequence.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class o7 implements Sequence<View> {
    private final View root;
    private final byte kind;

    public o7(View root, Object unused, byte kind) {
        this.root = root;
        this.kind = kind;
    }

    @Override
    public Iterator<View> iterator() {
        ArrayList<View> views = new ArrayList<>();
        collect(root, views);
        return views.iterator();
    }

    private static void collect(View view, ArrayList<View> into) {
        into.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), into);
            }
        }
    }
}
