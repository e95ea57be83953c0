/*
 * Lifecycle callback that invalidates its controller on pause and on stop, and does nothing on
 * detach.
 */
package unnamed;

public final class CallbackAdapter implements LifecycleCallbacks {

    public final Controller controller;

    public CallbackAdapter(final Controller controller) {
        super();

        this.controller = controller;
    }

    @Override
    public void onDetach() {
    }

    @Override
    public void onPause() {
        controller.invalidate();
    }

    @Override
    public void onStop() {
        controller.invalidate();
    }
}
