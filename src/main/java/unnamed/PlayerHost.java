/*
 * The app-wide host of crash reporting: it holds the HTTP client, the app scope, the device label,
 * the session token provider and the crash-report file, and follows the activities so a report
 * can name the screen that was showing. TvApp sets started once and registers it for activity
 * lifecycle callbacks.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

public final class PlayerHost implements Application.ActivityLifecycleCallbacks {
    public final Context context;
    public final HttpClient client;
    public final AppCoroutineScope scope;
    public final DeviceInfo deviceInfo;
    /** Gives the current session token (null when signed out). */
    public final Action session;
    public final ReportCache reportCache;
    /** Set by TvApp.onCreate the first time, so the crash handler is installed once. */
    public boolean started;
    /** Class name of the activity in front, or null when none is resumed. */
    public volatile String currentActivity;

    // The stream-start queue MultiFunction kind 0 flushes: queued callbacks by slot, the flag that
    // says a flush is due, and the most recent callback.
    public final SlotMap slots = new SlotMap();
    public Object pending;
    public NoOpCallback lastCallback;

    public PlayerHost(Context context, HttpClient client, AppCoroutineScope scope, DeviceInfo deviceInfo, Action session) {
        this.context = context;
        this.client = client;
        this.scope = scope;
        this.deviceInfo = deviceInfo;
        this.session = session;
        // The crash report lives outside the per-account cache folder, so signing out keeps it.
        this.reportCache = new ReportCache(context, null);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity.getClass().getName();
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (activity.getClass().getName().equals(currentActivity)) {
            currentActivity = null;
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    /** The scope stream starts run on. */
    public kotlinx.coroutines.CoroutineScope getScope() {
        return scope;
    }

    /** Starts a stream session (queued starts wait until the next flush). */
    public void startSession() {
        pending = Boolean.TRUE;
    }

    /** Resumes reporting after a flush; nothing waits on it yet. */
    public void resumeSync() {
        pending = null;
    }
}
