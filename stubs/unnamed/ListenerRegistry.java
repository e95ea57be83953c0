/*
 * Stand-in for the snapshot system's global apply observers: the listeners DispatchFunction kind 14
 * calls, each a Transform2, guarded by lock.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ListenerRegistry {
    public static final Object lock = new Object();
    public static final List<Object> listeners = new ArrayList<>();

    private ListenerRegistry() {
    }
}
