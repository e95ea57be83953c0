/*
 * Music and video: a song playing in MusicPlaybackService pauses, keeping its queue, when the video
 * player opens or a live channel starts (the service's pause for another playback, MusicServiceHooks).
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import androidx.media3.exoplayer.ExoPlayer;
import com.talbenex.tv.MainActivity;
import com.talbenex.tv.TvApp;
import com.talbenex.tv.player.TvPlayerActivity;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = TvApp.class)
public class VideoPausesMusicTest {
    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    @Test
    public void openingTheVideoPlayerPausesTheMusic() throws Exception {
        // The test body runs inside MusicLaunch.withService, and the player checked below comes
        // from the service that the controller gives.
        MusicLaunch.withService(controller -> {
            ExoPlayer music = controller.get().getPlayer();
            MainActivity activity = MusicLaunch.musicTab();
            CueRecord library = MusicLaunch.library(activity);
            // Starts the "Morning" track so that music is playing before the video player is set
            // up.
            MusicLaunch.play(activity, music, MusicLaunch.track(library, 1, "Morning", 301));

            // The intent ActionDispatcher (mode 0) builds for "Slow Tide" (metadata 103), from the start.
            ActivityController<TvPlayerActivity> video = Robolectric.buildActivity(TvPlayerActivity.class,
                    PlayerLaunch.intent(activity, "main/1", 103L, 103L, "Slow Tide", 0L, 0L, 0L, true)).setup();
            // The checks follow setup() directly, with no wait, so the music must already be
            // paused when the activity has started.
            try {
                // A false playWhenReady means paused, and an item count of 1 shows that the queue
                // was kept and not cleared.
                assertFalse(music.getPlayWhenReady());
                assertEquals(1, music.getMediaItemCount());
            } finally {
                // The video activity is torn down even when a check fails, so it does not outlive
                // this test.
                video.pause().stop().destroy();
            }
        });
    }

    @Test
    public void playingALiveChannelPausesTheMusic() throws Exception {
        MusicLaunch.withService(controller -> {
            ExoPlayer music = controller.get().getPlayer();
            MainActivity activity = MusicLaunch.musicTab();
            MusicLaunch.play(activity, music, MusicLaunch.track(MusicLaunch.library(activity), 1, "Morning", 301));
            LiveLaunch.playing("7 News 24", (home, live) -> {
                // Waits until the live player has a current item, so the channel has started
                // before the music is checked.
                LiveLaunch.settle(() -> live.getPlayer().getCurrentMediaItem() != null);
                assertFalse(music.getPlayWhenReady());
                assertEquals(1, music.getMediaItemCount());
            });
        });
    }
}
