/*
 * The video player's activity. It reads the launch request from its intent (finishing at once when
 * the request is missing or invalid), holds the SubtitlePlaybackController view model, keeps the
 * screen on while the player plays, pauses playback when it leaves the screen and shows the player
 * screen as its content. Music playing in the music service pauses when the player opens.
 */
package com.talbenex.tv.player;

import android.os.Bundle;

import androidx.lifecycle.ViewModelLazy;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

import unnamed.BaseActivity;
import unnamed.CacheEntryInfo;
import unnamed.ComposeFunction;
import unnamed.ContentHost;
import unnamed.KeepScreenOnListener;
import unnamed.LazyValue;
import unnamed.MusicServiceHooks;
import unnamed.PlayerComposables;
import unnamed.PlayerValueProvider;
import unnamed.SubtitlePlaybackController;
import unnamed.TvPlayerInitializer;
import unnamed.Composer;
import unnamed.bi4;

public final class TvPlayerActivity extends BaseActivity {
    /** The class's static tag (ActionDispatcher and TvPlayerInitializer read it before use). */
    public static final int STABLE = 0;

    /** The launch request read off the intent (kind 0), or null when the intent lacks one. */
    public final Lazy launchRequest = new LazyValue(new TvPlayerInitializer(this, (byte) 0));

    /**
     * The player view model, from this activity's view-model store (provider mode 0) with the
     * factory of kind 1 and the default creation extras (provider mode 1).
     */
    public final Lazy playerViewModel = new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(SubtitlePlaybackController.class),
            new PlayerValueProvider(this, (byte) 0),
            new TvPlayerInitializer(this, (byte) 1),
            new PlayerValueProvider(this, (byte) 1));

    /** The view-model store (read by PlayerValueProvider mode 0). */
    public final Object getPrimaryValue() {
        return getViewModelStore();
    }

    /** The default creation extras (read by PlayerValueProvider mode 1). */
    public final Object getSecondaryValue() {
        return getDefaultViewModelCreationExtras();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without source, library and a positive metadata id there is nothing to play.
        if (((CacheEntryInfo) launchRequest.getValue()) == null) {
            finish();
            return;
        }
        // Music playing in the music service pauses (keeping its queue) for the video.
        if (MusicServiceHooks.onPauseForOtherPlayback != null) {
            MusicServiceHooks.onPauseForOtherPlayback.invoke();
        }
        SubtitlePlaybackController viewModel = (SubtitlePlaybackController) playerViewModel.getValue();
        keepScreenOn = new KeepScreenOnListener(this);
        viewModel.player.addListener(keepScreenOn);
        // The screen's back action (after a running seek has ended) closes the player.
        unnamed.Action close = () -> {
            finish();
            return bi4.a;
        };
        ContentHost.setContent(this, (ComposeFunction) (composer, changed) -> {
            PlayerComposables.playerScreen(viewModel, close, (Composer) composer, 0);
            return bi4.a;
        });
    }

    // This activity's listener on the player, which outlives a recreated activity in the view model
    private KeepScreenOnListener keepScreenOn;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (keepScreenOn != null) {
            ((SubtitlePlaybackController) playerViewModel.getValue()).player.removeListener(keepScreenOn);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (launchRequest.getValue() != null) {
            ((SubtitlePlaybackController) playerViewModel.getValue()).onScreen = true;
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Kind 3 stops the player from playing on when the activity leaves the screen; a start that
        // answers later loads paused too.
        if (launchRequest.getValue() != null) {
            ((SubtitlePlaybackController) playerViewModel.getValue()).onScreen = false;
            new TvPlayerInitializer(this, (byte) 3).invoke();
        }
    }
}
