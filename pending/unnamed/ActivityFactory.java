/*
 * Builds activity-bound objects on demand: the tag fixed at construction picks which object create
 * returns for the held activity. Tag 1 gives an initializer whose action is another factory with
 * tag 0, which reports the activity as fully drawn.
 */
package unnamed;

import kotlin.Unit;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

public final class ActivityFactory implements Action {
    public final byte tag;
    public final HostActivity activity;

    public ActivityFactory(HostActivity hostActivity, byte tag) {
        this.tag = tag;
        this.activity = hostActivity;
    }

    @Override // unnamed.Action
    public final Object invoke() {
        HostActivity hostActivity = this.activity;
        switch (this.tag) {
            case 0:
                hostActivity.reportFullyDrawn();
                return Unit.INSTANCE;
            case 1:
                return new Initializer(hostActivity.fullyDrawnExecutor, new ActivityFactory(hostActivity, (byte) 0));
            case 2:
                RegisteredObserver registeredObserver = new RegisteredObserver();
                hostActivity.lifecycle().addObserver(registeredObserver);
                return registeredObserver;
            case 3:
                // Intent extras are passed only when the activity has an intent; otherwise null.
                return new ArgsFactory(hostActivity.getApplication(), hostActivity, hostActivity.getIntent() != null ? hostActivity.getIntent().getExtras() : null);
            case 4:
                DeferredValue deferredValue = new DeferredValue(new ActivityTask(hostActivity, (byte) 8));
                // Below API 33 the deferred value is returned without scheduling; from 33 it is
                // posted to the main looper when called off the main thread, or added to the
                // activity's callbacks when already on it.
                if (Build.VERSION.SDK_INT >= 33) {
                    if (!Equality.matches(Looper.myLooper(), Looper.getMainLooper())) {
                        new Handler(Looper.getMainLooper()).post(new Poster(hostActivity, deferredValue, (byte) 9));
                    } else {
                        hostActivity.callbacks.add(new Runner(deferredValue, hostActivity, (byte) 0));
                    }
                }
                return deferredValue;
            default:
                return FlowExtensions.toFlow(hostActivity);
        }
    }
}
