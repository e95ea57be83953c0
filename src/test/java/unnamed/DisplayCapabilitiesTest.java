/*
 * Display capabilities (I2): on a 4K television with Dolby Vision, TvApp's start reads the
 * display's modes and HDR types, and the player, opened for "Long Road" without a version asked
 * for, picks its 2160p Dolby Vision version over the 1080p one listed first
 * (stubs/server/data/items.json). Robolectric's display reports no modes, so a shadow of the
 * display stands in for the television's.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.view.Display;
import com.talbenex.tv.MainActivity;
import com.talbenex.tv.TvApp;
import com.talbenex.tv.player.TvPlayerActivity;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDisplay;

@RunWith(RobolectricTestRunner.class)
@Config(application = TvApp.class, shadows = DisplayCapabilitiesTest.TelevisionDisplay.class)
public class DisplayCapabilitiesTest {
    /** The display of a 4K television that shows Dolby Vision, HDR10 and HDR10+ (types 1, 2, 4). */
    @Implements(Display.class)
    public static class TelevisionDisplay extends ShadowDisplay {
        static final Display.Mode UHD = new Display.Mode(2, 3840, 2160, 60f, 60f, new float[0], new int[] {1, 2, 4});

        @Implementation
        protected Display.Mode[] getSupportedModes() {
            return new Display.Mode[] {new Display.Mode(1, 1920, 1080, 60f), UHD};
        }

        @Implementation
        protected Display.Mode getMode() {
            return UHD;
        }

        @Implementation
        protected Display.HdrCapabilities getHdrCapabilities() {
            return new Display.HdrCapabilities(new int[] {1, 2, 4}, 1000f, 500f, 0.5f);
        }
    }

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
        System.setProperty("talbenex.player", "standin");
    }

    @After
    public void forgetDisplay() {
        // The capabilities are process-wide; later tests start without them, as before this one.
        PlaybackUtils.capabilities = null;
    }

    @Test
    public void televisionGetsItsBestVersion() throws Exception {
        MainActivity home = PlayerLaunch.home();
        TvPlayerActivity activity = PlayerLaunch.open(home, "main/1", 105L, 105L, "Long Road", 0L, 0L, 0L, true);
        SubtitlePlaybackController viewModel = (SubtitlePlaybackController) activity.playerViewModel.getValue();
        PlayerLaunch.waitUntil(viewModel.player.player::isPlaying);
        List<Long> decided = new ArrayList<>();
        synchronized (server.MediaServer.playbackStarts) {
            for (Map<String, Object> body : server.MediaServer.playbackStarts) {
                long id = ((Number) body.get("media_id")).longValue();
                if (id == 1051L || id == 1052L) decided.add(id);
            }
        }
        assertEquals(List.of(1052L), decided);
    }
}
