/*
 * The music service when the app's task is removed: a song that plays on keeps playing (the service
 * only saves its journal), while a paused one stops the service (its queue emptied, a stop counted
 * in MusicServiceHooks.stopEvents, stopSelf), as does a queue played to its end.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.media3.exoplayer.ExoPlayer;
import com.talbenex.shared.music.MusicPlaybackService;
import com.talbenex.tv.MainActivity;
import com.talbenex.tv.TvApp;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = TvApp.class)
public class MusicTaskRemovedTest {
    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    @Test
    public void removedTaskStopsTheServiceOnlyWhenNothingPlays() throws Exception {
        MusicLaunch.withService(controller -> {
            MusicPlaybackService service = controller.get();
            ExoPlayer music = service.getPlayer();
            MainActivity activity = MusicLaunch.musicTab();
            CueRecord library = MusicLaunch.library(activity);
            MusicLaunch.play(activity, music, MusicLaunch.track(library, 1, "Morning", 301));
            long stops = MusicServiceHooks.stopEvents.getValue();

            service.onTaskRemoved(null);
            assertTrue(music.isPlaying());
            assertEquals(stops, (long) MusicServiceHooks.stopEvents.getValue());

            music.setPlayWhenReady(false);
            service.onTaskRemoved(null);
            assertEquals(0, music.getMediaItemCount());
            assertEquals(stops + 1, (long) MusicServiceHooks.stopEvents.getValue());
            assertTrue(Shadows.shadowOf(service).isStoppedBySelf());
        });
    }

    @Test
    public void removedTaskStopsTheServiceOnceTheQueueEnded() throws Exception {
        MusicLaunch.withService(controller -> {
            MusicPlaybackService service = controller.get();
            ExoPlayer music = service.getPlayer();
            MainActivity activity = MusicLaunch.musicTab();
            MusicLaunch.play(activity, music, MusicLaunch.track(MusicLaunch.library(activity), 1, "Morning", 301));
            // Played to its end: still set to play, but nothing is left.
            music.seekTo(music.getDuration() - 500L);
            org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
            PlayerLaunch.waitUntil(() -> music.getPlaybackState() == androidx.media3.common.Player.STATE_ENDED);
            assertTrue(music.getPlayWhenReady());
            long stops = MusicServiceHooks.stopEvents.getValue();

            service.onTaskRemoved(null);
            assertEquals(0, music.getMediaItemCount());
            assertEquals(stops + 1, (long) MusicServiceHooks.stopEvents.getValue());
            // What the stop leaves to the main thread runs before the service goes.
            for (int i = 0; i < 20; i++) {
                org.robolectric.shadows.ShadowLooper.idleMainLooper();
                Thread.sleep(30);
            }
        });
    }
}
