/*
 * Activity lifecycle callbacks whose real receiver is built on first use: the factory (TvApp's
 * LazyInitializer selector 4) runs when the first activity is created, and every callback is then
 * handed to what it built when that is itself a set of lifecycle callbacks.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import kotlin.jvm.functions.Function0;

/**
 * Forwards each activity lifecycle callback to an object produced by a factory wrapped in a
 * LazyValue, read through target on every callback. When that object is not itself an
 * ActivityLifecycleCallbacks, each callback is dropped without effect.
 */
public final class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {
    public final LazyValue target;

    public ActivityCallbacks(Function0<?> factory) {
        this.target = new LazyValue(factory);
    }

    /**
     * A null value or one of any other type yields null here, which every forwarding method below
     * treats as nothing to do.
     */
    private Application.ActivityLifecycleCallbacks receiver() {
        Object value = target.getValue();
        return value instanceof Application.ActivityLifecycleCallbacks ? (Application.ActivityLifecycleCallbacks) value : null;
    }

    /**
     * Each override follows the same steps: fetch the receiver, then pass the activity and any
     * bundle on unchanged.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Application.ActivityLifecycleCallbacks r = receiver();
        if (r != null) r.onActivityCreated(activity, savedInstanceState);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Application.ActivityLifecycleCallbacks r = receiver();
        if (r != null) r.onActivityStarted(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Application.ActivityLifecycleCallbacks r = receiver();
        if (r != null) r.onActivityResumed(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Application.ActivityLifecycleCallbacks r = receiver();
        if (r != null) r.onActivityPaused(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Application.ActivityLifecycleCallbacks r = receiver();
        if (r != null) r.onActivityStopped(activity);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Application.ActivityLifecycleCallbacks r = receiver();
        if (r != null) r.onActivitySaveInstanceState(activity, outState);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Application.ActivityLifecycleCallbacks r = receiver();
        if (r != null) r.onActivityDestroyed(activity);
    }
}
