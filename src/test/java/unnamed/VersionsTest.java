/*
 * Versions: "Paper Moon" has two versions (1080p and 4K, stubs/server/data/items.json). Opened for
 * its 4K part, the player asks the stand-in for the title's versions (playback/versions), takes the
 * decision for the requested part, which the server lists (not for the server's own choice), plays
 * that part's stream and shows the versions with the one playing named (played directly). A part the
 * server no longer lists gives way to the listed version that suits the device best
 * (PlaybackResolver.selectPartId), not merely the first listed.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.media3.common.Player;
import com.talbenex.tv.MainActivity;
import com.talbenex.tv.TvApp;
import com.talbenex.tv.player.TvPlayerActivity;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = TvApp.class)
public class VersionsTest {
    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
        System.setProperty("talbenex.player", "standin");
    }

    @Test
    public void playsTheRequestedVersion() throws Exception {
        MainActivity home = PlayerLaunch.home();
        // The intent ActionDispatcher (mode 0) builds for "Paper Moon" (metadata 104), asking for its 4K part (1042).
        TvPlayerActivity activity = PlayerLaunch.open(home, "main/1", 104L, 104L, "Paper Moon", 0L, 0L, 1042L, true);
        SubtitlePlaybackController viewModel = (SubtitlePlaybackController) activity.playerViewModel.getValue();
        Player player = viewModel.player.player;
        PlayerLaunch.waitUntil(player::isPlaying);
        assertTrue(player.isPlaying());
        // The versions were asked for the title; the requested 4K part was decided, and not the
        // server's choice (1080p, 1041).
        boolean asked = false;
        synchronized (server.MediaServer.playbackVersionRequests) {
            for (Map<String, Object> body : server.MediaServer.playbackVersionRequests) {
                asked |= ((Number) body.get("metadata_item_id")).longValue() == 104L;
            }
        }
        assertTrue(server.MediaServer.playbackVersionRequests.toString(), asked);
        List<Long> decided = new ArrayList<>();
        synchronized (server.MediaServer.playbackStarts) {
            for (Map<String, Object> body : server.MediaServer.playbackStarts) {
                long id = ((Number) body.get("media_id")).longValue();
                if (id == 1041L || id == 1042L) decided.add(id);
            }
        }
        assertEquals(Arrays.asList(1042L), decided);
        assertEquals("https://media.example/stream/1042/file.mp4", player.getCurrentMediaItem().localConfiguration.uri.toString());
        // The screen lists both versions and names the one playing.
        PlayerUiState state = viewModel.uiState.getValue();
        assertEquals(2, state.track.entries.size());
        assertTrue(state.statusText, state.statusText.startsWith("4K") && state.statusText.endsWith("직접 재생"));
        // A part the server no longer lists (1043) falls back to the pick among the versions listed,
        // here 1042, the second listed, as only av1 counts as playing smoothly.
        Transform2 smooth = DeferredFactory.isSupportedCodec;
        DeferredFactory.isSupportedCodec = codec -> "av1".equals(codec);
        try {
            TvPlayerActivity other = PlayerLaunch.open(home, "main/1", 104L, 104L, "Paper Moon", 0L, 0L, 1043L, true);
            Player next = ((SubtitlePlaybackController) other.playerViewModel.getValue()).player.player;
            PlayerLaunch.waitUntil(next::isPlaying);
            assertTrue(next.isPlaying());
            assertEquals("https://media.example/stream/1042/file.mp4", next.getCurrentMediaItem().localConfiguration.uri.toString());
        } finally {
            DeferredFactory.isSupportedCodec = smooth;
        }
    }
}
