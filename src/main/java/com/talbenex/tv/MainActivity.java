/*
 * Counts requests to open music, which arrive as a true "open_music" boolean extra on the launch
 * intent or on any later intent. It then sets the activity's content from TvApp's app graph, the
 * application and this activity.
 */
package com.talbenex.tv;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import unnamed.ActivityContent;
import unnamed.AppContainer;
import unnamed.BaseActivity;
import unnamed.ComposableLambda;
import unnamed.ContentHost;
import unnamed.CounterRef;

public final class MainActivity extends BaseActivity {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Each open_music request increments the counter rather than setting a flag, so two requests
     * in a row still produce two distinct values.
     */
    public final CounterRef musicRequests;
    /** The requests made before the last sign-out (the signed-in content counts only later ones). */
    public int musicRequestsSignedOut;

    public MainActivity() {
        super();
        this.musicRequests = new CounterRef(DEFAULT_FLAG);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent launchIntent = getIntent();
        if (launchIntent != null) {
            if (launchIntent.getBooleanExtra("open_music", false)) {
                CounterRef counter = this.musicRequests;
                int updated = counter.getCount() + 1;
                counter.setCount(updated);
            }
        }
        Application rawApp = getApplication();
        // The application must be a TvApp. A null application fails here, and any other type fails
        // the cast below.
        if (rawApp == null) {
            throw new NullPointerException("null cannot be cast to non-null type com.talbenex.tv.TvApp");
        }
        TvApp tvApp = (TvApp) rawApp;
        AppContainer container = tvApp.getAppGraph();
        ActivityContent content = new ActivityContent(container, tvApp, this, (byte) 0);
        ContentHost.setContent(this, new ComposableLambda(-113253895, true, content));
    }

    @Override
    public final void onNewIntent(Intent intent) {
        // A null intent is rejected before the call reaches the superclass.
        if (intent == null) {
            throw new NullPointerException();
        }
        super.onNewIntent(intent);
        if (intent.getBooleanExtra("open_music", false)) {
            CounterRef counter = this.musicRequests;
            int incremented = counter.getCount() + 1;
            counter.setCount(incremented);
        }
    }
}
