/*
 * The music service when the app's task is removed: a song that plays on keeps playing (the service
 * only saves its journal), while a paused one stops the service (its queue emptied, a stop counted
 * in MusicServiceHooks.stopEvents, stopSelf).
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
}
