/*
 * Stand-in for the image loader's handle on a request's lifecycle: f removes an observer (a view
 * target or a request delegate) from the androidx Lifecycle it wraps.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

public class ip1 {
    public final Lifecycle lifecycle;

    public ip1(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    public void f(Object observer) {
        if (observer instanceof LifecycleObserver) lifecycle.removeObserver((LifecycleObserver) observer);
    }
}
