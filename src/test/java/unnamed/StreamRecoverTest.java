/*
 * Refresh and recover: "Slow Tide" is served with credentials that run out (refresh_after_sec 60 in
 * stubs/server/data/items.json). Before they do, the player POSTs the source's refresh endpoint with
 * the reason "scheduled" and reloads the renewed stream where it was; when the stream then fails
 * with HTTP 401, it renews again with the reason "auth_error" and plays on from the same place.
 * A title paused before the scheduled renewal stays paused, as does one whose stream fails after
 * Home was pressed.
 * A stream the device cannot decode is not reloaded: the player shows why it stopped; a stream that
 * breaks is reloaded where it was, but not again when it breaks once more before playing on; a
 * direct stream without a refresh endpoint is re-decided, and a second break before it plays on ends
 * with a notice.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.view.KeyEvent;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.exoplayer.ExoPlayer;
import com.talbenex.tv.MainActivity;
import com.talbenex.tv.TvApp;
import com.talbenex.tv.player.TvPlayerActivity;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = TvApp.class)
public class StreamRecoverTest {
    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
        System.setProperty("talbenex.player", "standin");
    }

    @Test
    public void renewsBeforeExpiryAndAfterAuthError() throws Exception {
        MainActivity home = PlayerLaunch.home();
        // The intent ActionDispatcher (mode 0) builds for "Slow Tide" (metadata 103).
        TvPlayerActivity activity = PlayerLaunch.open(home, "main/1", 103L, 103L, "Slow Tide", 0L, 0L, 0L, true);
        SubtitlePlaybackController viewModel = (SubtitlePlaybackController) activity.playerViewModel.getValue();
        Player player = viewModel.player.player;
        PlayerLaunch.waitUntil(player::isPlaying);
        assertTrue(player.isPlaying());
        assertEquals("https://media.example/stream/103/file.mp4", uri(player));

        // 60 s on, the credentials are renewed and the renewed stream goes on from where it was.
        ShadowLooper.idleMainLooper(60_500, TimeUnit.MILLISECONDS);
        Map<String, Object> scheduled = awaitRefresh(player, "scheduled", "generation=2");
        assertEquals("1", scheduled.get("credential_generation"));
        long position = player.getCurrentPosition();
        assertTrue(String.valueOf(position), position >= 60_000L && position < 62_000L);

        // The stream fails with HTTP 401: renewed again (auth_error) and played on from the same place.
        HttpDataSource.InvalidResponseCodeException unauthorized = new HttpDataSource.InvalidResponseCodeException(
                401, "Unauthorized", null, Collections.emptyMap(), new DataSpec(Uri.parse(uri(player))), new byte[0]);
        StandInExoPlayer.standIn((ExoPlayer) player).fail(new PlaybackException("HTTP 401", unauthorized, PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS));
        Map<String, Object> authError = awaitRefresh(player, "auth_error", "generation=3");
        assertEquals(401L, ((Number) authError.get("upstream_status")).longValue());
        assertTrue(player.isPlaying());
        position = player.getCurrentPosition();
        assertTrue(String.valueOf(position), position >= 60_000L && position < 62_000L);
    }

    @Test
    public void streamTheDeviceCannotDecodeEndsWithItsNotice() throws Exception {
        MainActivity home = PlayerLaunch.home();
        TvPlayerActivity activity = PlayerLaunch.open(home, "main/1", 102L, 102L, "Night Train", 0L, 0L, 0L, true);
        SubtitlePlaybackController viewModel = (SubtitlePlaybackController) activity.playerViewModel.getValue();
        Player player = viewModel.player.player;
        PlayerLaunch.waitUntil(player::isPlaying);
        int decisions = server.MediaServer.playbackStarts.size();
        // No decoder takes the video: nothing is reloaded, and the player says why it stopped.
        StandInExoPlayer.standIn((ExoPlayer) player).fail(
                new PlaybackException("decoder", null, PlaybackException.ERROR_CODE_DECODER_INIT_FAILED));
        PlayerLaunch.waitUntil(() -> viewModel.uiState.getValue().error != null);
        assertEquals("이 기기에서 재생할 수 없는 영상입니다.", viewModel.uiState.getValue().error);
        for (int i = 0; i < 30; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(30);
        }
        assertFalse(player.isPlaying());
        assertEquals(decisions, server.MediaServer.playbackStarts.size());
    }

    @Test
    public void streamThatBreaksAgainAtOnceIsReloadedOnlyOnce() throws Exception {
        // "Quiet Hall" plays the server's conversion of its sound (an HLS stream the app reopens
        // itself): the connection drops, the stream is converted again and opened where it was; it
        // drops again before playing on: no second reload, the user is asked to open it again.
        breaksTwice(107L, "Quiet Hall", false, session -> count(server.MediaServer.transcodeRequests, "client_session_id", session));
    }

    /** A pause pressed while the broken converted stream is converted again (the server slow) holds for the reopened stream. */
    @Test
    public void pauseWhileTheBrokenStreamIsConvertedAgainHolds() throws Exception {
        TvPlayerActivity activity = PlayerLaunch.open(PlayerLaunch.home(), "main/1", 107L, 107L, "Quiet Hall", 0L, 0L, 0L, true);
        SubtitlePlaybackController viewModel = (SubtitlePlaybackController) activity.playerViewModel.getValue();
        Player player = viewModel.player.player;
        PlayerLaunch.waitUntil(player::isPlaying);
        String before = uri(player);
        server.MediaServer.slow.add("media.example");
        try {
            StandInExoPlayer.standIn((ExoPlayer) player).fail(new PlaybackException("network", null,
                    PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED));
            ShadowLooper.idleMainLooper();
            for (int action : new int[] {KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
                ComposeColorDefault.key(new KeyEventWrapper(new KeyEvent(action, KeyEvent.KEYCODE_DPAD_CENTER)));
            }
            PlayerLaunch.waitUntil(() -> !uri(player).equals(before));
        } finally {
            server.MediaServer.slow.remove("media.example");
        }
        assertFalse(uri(player), uri(player).equals(before));
        assertFalse(viewModel.player.getPlayWhenReady());
    }

    /**
     * A direct stream with no refresh endpoint that breaks is played again on a new decision, again
     * once it has played on; when it breaks again before that, the player says so instead of waiting on.
     */
    @Test
    public void directStreamThatBreaksAfterItsNewDecisionEndsWithANotice() throws Exception {
        breaksTwice(102L, "Night Train", true, session -> count(server.MediaServer.playbackStarts, "session_id", session));
    }

    /**
     * Plays the title, breaks its connection: it plays again after one more request of its session
     * (asked counts them); with playsOn, once it has played on, a break is recovered the same way;
     * broken again before playing on: the notice, and no further request.
     */
    private static void breaksTwice(long id, String title, boolean playsOn, java.util.function.ToIntFunction<String> asked) throws Exception {
        MainActivity home = PlayerLaunch.home();
        int startsBefore = server.MediaServer.playbackStarts.size();
        TvPlayerActivity activity = PlayerLaunch.open(home, "main/1", id, id, title, 0L, 0L, 0L, true);
        SubtitlePlaybackController viewModel = (SubtitlePlaybackController) activity.playerViewModel.getValue();
        Player player = viewModel.player.player;
        PlayerLaunch.waitUntil(player::isPlaying);
        // This playback's session (its decision request's session_id).
        String session = null;
        synchronized (server.MediaServer.playbackStarts) {
            for (Map<String, Object> body : server.MediaServer.playbackStarts.subList(startsBefore, server.MediaServer.playbackStarts.size())) {
                if (((Number) body.get("media_id")).longValue() == id) session = (String) body.get("session_id");
            }
        }
        String own = session;
        int before = asked.applyAsInt(own);
        StandInExoPlayer.standIn((ExoPlayer) player).fail(new PlaybackException("network", null,
                PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED));
        PlayerLaunch.waitUntil(() -> player.isPlaying() && asked.applyAsInt(own) > before);
        assertTrue(player.isPlaying());
        // With playsOn, it plays on for a quarter of a minute, then breaks again: recovered once more.
        int recovered = playsOn ? 2 : 1;
        if (playsOn) {
            for (int i = 0; i < 15; i++) {
                ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            }
            StandInExoPlayer.standIn((ExoPlayer) player).fail(new PlaybackException("network", null,
                    PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED));
            PlayerLaunch.waitUntil(() -> player.isPlaying() && asked.applyAsInt(own) > before + 1);
            assertTrue(player.isPlaying());
        }
        StandInExoPlayer.standIn((ExoPlayer) player).fail(new PlaybackException("network", null,
                PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED));
        PlayerLaunch.waitUntil(() -> viewModel.uiState.getValue().error != null);
        assertEquals("재생이 끊겼습니다. 다시 열어 주세요.", viewModel.uiState.getValue().error);
        assertEquals(before + recovered, asked.applyAsInt(own));
    }

    /** How many of the stand-in's recorded requests carry this value under key. */
    private static int count(java.util.List<? extends Map<String, ?>> requests, String key, String value) {
        synchronized (requests) {
            return (int) requests.stream().filter(request -> value != null && value.equals(String.valueOf(request.get(key)))).count();
        }
    }

    @Test
    public void pauseHoldsThroughTheScheduledRenewal() throws Exception {
        MainActivity home = PlayerLaunch.home();
        TvPlayerActivity activity = PlayerLaunch.open(home, "main/1", 103L, 103L, "Slow Tide", 0L, 0L, 0L, true);
        SubtitlePlaybackController viewModel = (SubtitlePlaybackController) activity.playerViewModel.getValue();
        Player player = viewModel.player.player;
        PlayerLaunch.waitUntil(player::isPlaying);
        ShadowLooper.idleMainLooper(5_000, TimeUnit.MILLISECONDS);
        viewModel.player.pause();
        ShadowLooper.idleMainLooper(55_500, TimeUnit.MILLISECONDS);
        awaitRefresh(player, "scheduled", "generation=2");
        ShadowLooper.idleMainLooper();
        assertFalse(player.getPlayWhenReady());
    }

    @Test
    public void streamFailingAfterLeavingIsReloadedPaused() throws Exception {
        MainActivity home = PlayerLaunch.home();
        org.robolectric.android.controller.ActivityController<TvPlayerActivity> controller = PlayerLaunch.playing(home, 103L, "Slow Tide");
        Player player = ((SubtitlePlaybackController) controller.get().playerViewModel.getValue()).player.player;
        controller.pause().stop();
        HttpDataSource.InvalidResponseCodeException unauthorized = new HttpDataSource.InvalidResponseCodeException(
                401, "Unauthorized", null, Collections.emptyMap(), new DataSpec(Uri.parse(uri(player))), new byte[0]);
        StandInExoPlayer.standIn((ExoPlayer) player).fail(new PlaybackException("HTTP 401", unauthorized, PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS));
        awaitRefresh(player, "auth_error", "generation=2");
        ShadowLooper.idleMainLooper();
        assertFalse(player.getPlayWhenReady());
    }

    private static String uri(Player player) {
        return player.getCurrentMediaItem().localConfiguration.uri.toString();
    }

    /** Waits (10 s at most) for a refresh with this reason and for the player to take the renewed stream. */
    private static Map<String, Object> awaitRefresh(Player player, String reason, String renewed) throws InterruptedException {
        Map<String, Object> found = null;
        for (int i = 0; i < 330 && (found == null || !uri(player).endsWith(renewed)); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(30);
            synchronized (server.MediaServer.playbackRefreshes) {
                for (Map<String, Object> body : server.MediaServer.playbackRefreshes) {
                    if (reason.equals(body.get("reason")) && ((Number) body.get("view_item_id")).longValue() == 103L) found = body;
                }
            }
        }
        assertTrue(server.MediaServer.playbackRefreshes.toString(), found != null);
        assertTrue(uri(player), uri(player).endsWith(renewed));
        return found;
    }
}
