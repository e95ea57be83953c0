/*
 * The per-view request manager that image loading keeps in a view's tag: Coil's own
 * ViewTargetRequestManager (final in Coil) behind the name the compiled code uses. It follows the
 * view's attach state and disposes the view's current request.
 */
package unnamed;

import android.view.View;

import coil3.request.ViewTargetRequestManager;

public final class RequestManager implements View.OnAttachStateChangeListener {
    public final ViewTargetRequestManager delegate;

    public RequestManager(View view) {
        this.delegate = new ViewTargetRequestManager(view);
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        delegate.onViewAttachedToWindow(view);
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        delegate.onViewDetachedFromWindow(view);
    }

    public void dispose() {
        delegate.dispose();
    }
}
