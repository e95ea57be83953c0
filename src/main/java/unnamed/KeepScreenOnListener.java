/*
 * Reacts to playback keep-screen-on changes on the player activity's window. It adds the window
 * flag when keepOn is true and clears it when false, so the screen stays awake only during
 * playback.
 */
package unnamed;

import androidx.media3.common.Player;
import android.app.Activity;

import com.talbenex.tv.player.TvPlayerActivity;

public final class KeepScreenOnListener implements Player.Listener {
    public final TvPlayerActivity activity;

    public KeepScreenOnListener(TvPlayerActivity tvPlayerActivity) {
        this.activity = tvPlayerActivity;
    }

    @Override
    public final void onIsPlayingChanged(boolean keepOn) {
        Activity activity = this.activity;
        // 128 is FLAG_KEEP_SCREEN_ON
        if (keepOn) {
            activity.getWindow().addFlags(128);
        } else {
            activity.getWindow().clearFlags(128);
        }
    }
}
