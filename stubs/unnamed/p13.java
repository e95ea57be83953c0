/*
 * Stand-in for a view's pooling-container listener holder (short name p13): the listeners to
 * tell when the view leaves its pooling container, as a (PlaybackUtils) and as listeners
 * (TaskRunnable), one list.
 */
package unnamed;

import java.util.ArrayList;

public final class p13 {
    public final ArrayList<Object> a = new ArrayList<>();
    public final ArrayList<Object> listeners = a;
}
