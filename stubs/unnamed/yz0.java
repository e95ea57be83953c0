/*
 * Stand-in for the image loader's view target (Coil's ViewTarget): the view an image request draws
 * into. It is a lifecycle observer so a request's lifecycle can drop it when the request ends.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.DefaultLifecycleObserver;

public class yz0 implements DefaultLifecycleObserver {
    public final View view;

    public yz0(View view) {
        this.view = view;
    }
}
