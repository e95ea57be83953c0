/*
 * Applies a requested play-when-ready flag to the player core behind the owner's session. If the
 * flag already matches, nothing changes and no message is sent. Otherwise the field is updated
 * first and then message 23 carries the new value.
 */
package unnamed;

import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

public final class PlaybackFlagUpdater implements Runnable {

    public final PlaybackFlagHost owner;

    public final boolean playWhenReady;

    public PlaybackFlagUpdater(PlaybackFlagHost owner, boolean playWhenReady) {
        this.owner = owner;
        this.playWhenReady = playWhenReady;
    }

    @Override
    public final void run() {
        Player controller = this.owner.session;
        String TAG = jj4.a;
        // The core is the session's ExoPlayer; the flag and event 23 are its skip-silence setting
        // (Player.EVENT_SKIP_SILENCE_ENABLED_CHANGED), reached through the public setter.
        ExoPlayer player = (ExoPlayer) controller;
        boolean playWhenReady = player.getSkipSilenceEnabled();
        boolean requested = this.playWhenReady;
        if (playWhenReady == requested) {
            return;
        }

        player.setSkipSilenceEnabled(requested);
    }

    // ConnectionRetryJob kind 0 hands fresh state here; the flag is applied as run() does, the
    // state itself is not read.
    public final void accept(Object state) {
        run();
    }

}
