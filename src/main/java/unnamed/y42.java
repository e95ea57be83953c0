/*
 * The view-tree walk helper the compiled code calls as y42.o (AndroidX's
 * View.getParentOrViewTreeDisjointParent): the next parent when looking up a view-tree owner.
 * Android's own classes are all this app has, so the walk follows View.getParent().
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import java.util.Collections;
import java.util.List;

public final class y42 {
    private y42() {
    }

    public static ViewParent o(View view) {
        return view.getParent();
    }

    /**
     * A chart's rows for one period (PlaybackUtils.PeriodFilterRow reads them as a). The stand-in
     * holds no chart data, so the rows are empty.
     */
    public static ChartRows C(Object source, uh2 period) {
        return new ChartRows(Collections.emptyList());
    }

    /** The rows (a) of a chart for one period. */
    public static final class ChartRows {
        public final List<Object> a;

        public ChartRows(List<Object> a) {
            this.a = a;
        }
    }

    /** A person card (picture, name and subtitle) that runs onClick; records the name under the stand-in composer. */
    public static void a(Person person, Action onClick, Composer composer, int changed) {
        if (person.b != null) {
            ShownText.record(composer, person.b);
        }
    }
}
