/*
 * Playing a title: signed in, the home screen loads the account's libraries; the intent that
 * ActionDispatcher (mode 0) builds for a title starts TvPlayerActivity, whose view model resolves
 * the playback decision against the server stand-in and hands the stream to the player (the
 * decoder-less stand-in player, -Dtalbenex.player=standin); the remote's OK pauses it and the
 * play/pause key plays it again; Back closes it. Past the server's stream limit, the
 * player shows the server's notice, and OK tries again once another stream has ended. A title
 * whose sound the device cannot decode plays the server's audio transcode (HLS; its status line says
 * 소리 변환), converted again where a converted part ended but not at the title's end, resumed from
 * where it stopped, its length and buffer counted from the title's start; a conversion the server
 * refuses past its stream limit shows the server's notice.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.KeyEvent;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import com.talbenex.tv.MainActivity;
import com.talbenex.tv.TvApp;
import com.talbenex.tv.player.TvPlayerActivity;
import java.util.List;
import java.util.Map;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = TvApp.class)
public class PlayerStartTest {
    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
        System.setProperty("talbenex.player", "standin");
    }

    @Test
    public void titleStartsPlayback() throws Exception {
        TestServer.signIn();
        // The home screen loads the library list the player looks the title's library up in.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<String> shown = ShownText.of(ContentHost.of(home).composer);
        for (int i = 0; i < 330 && !shown.contains("Garden Stories"); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(30);
            shown = ShownText.of(ContentHost.of(home).composer);
        }
        // The extras ActionDispatcher mode 0 puts on the intent: "Blue Harbour" (metadata 101) of
        // the main server's Movies library.
        Intent intent = new Intent(home, TvPlayerActivity.class).putExtra("source", "main")
                .putExtra("library", "main/1").putExtra("view_item", 101L)
                .putExtra("metadata", 101L).putExtra("title", "Blue Harbour")
                .putExtra("show", 0L).putExtra("season", 0L)
                .putExtra("part", 0L).putExtra("from_start", false)
                .putExtra("admin", false);
        TvPlayerActivity activity = Robolectric.buildActivity(TvPlayerActivity.class, intent).setup().get();
        SubtitlePlaybackController viewModel = (SubtitlePlaybackController) activity.playerViewModel.getValue();
        // The decision and the resume position come on IO threads: 10 s at most.
        for (int i = 0; i < 330 && viewModel.player.player.getCurrentMediaItem() == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(30);
        }
        assertTrue(server.MediaServer.playbackStarts.toString(), !server.MediaServer.playbackStarts.isEmpty());
        // The stand-in received the playback start for the title's metadata id (other player tests of
        // the same run may have started other titles before).
        assertTrue(server.MediaServer.playbackStarts.toString(), server.MediaServer.playbackStarts.stream()
                .anyMatch(body -> ((Number) body.get("media_id")).longValue() == 101L));
        MediaItem item = viewModel.player.player.getCurrentMediaItem();
        assertTrue(String.valueOf(item), item != null && item.localConfiguration != null);
        assertEquals("https://media.example/stream/101/file.mp4", item.localConfiguration.uri.toString());
        // The screen's video view is the surface the player draws on.
        assertTrue(StandInExoPlayer.standIn((androidx.media3.exoplayer.ExoPlayer) viewModel.player.player).videoOutput
                instanceof android.view.SurfaceView);
        // Resumed where continue-watching left it (position_ms 1200000).
        long position = viewModel.player.player.getCurrentPosition();
        assertTrue(String.valueOf(position), position >= 1_200_000L && position < 1_260_000L);
        // The screen is kept on while the title plays, and no longer once the remote's OK has paused
        // it; the play/pause key plays it again (each held a while: its repeats do nothing more).
        int keepOn = android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
        assertTrue((activity.getWindow().getAttributes().flags & keepOn) != 0);
        for (int code : new int[] {KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE}) {
            assertTrue(ComposeColorDefault.key(new KeyEventWrapper(new KeyEvent(KeyEvent.ACTION_DOWN, code))));
            assertTrue(ComposeColorDefault.key(new KeyEventWrapper(new KeyEvent(0L, 0L, KeyEvent.ACTION_DOWN, code, 1))));
            assertTrue(ComposeColorDefault.key(new KeyEventWrapper(new KeyEvent(KeyEvent.ACTION_UP, code))));
            ShadowLooper.idleMainLooper();
            assertEquals(code + " keeps the screen on: " + viewModel.player.player.getPlayWhenReady(),
                    code == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE, (activity.getWindow().getAttributes().flags & keepOn) != 0);
        }
        // Back closes the player.
        activity.getOnBackPressedDispatcher().onBackPressed();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
    }

    /** A decision that answers after the player has left the screen (Home pressed) loads the title paused. */
    @Test
    public void startAnsweredAfterLeavingLoadsPaused() throws Exception {
        SubtitlePlaybackController viewModel = leftWhileSlow(101L, "Blue Harbour", false);
        // Ready, it no longer says it is loading.
        PlayerLaunch.waitUntil(() -> !viewModel.uiState.getValue().loading);
        assertFalse(viewModel.uiState.getValue().loading);
    }

    /** Quiet Hall's sound is converted: Home pressed while the conversion is asked for, it loads paused. */
    @Test
    public void convertedStartLeftWhileItsConversionWaitsLoadsPaused() throws Exception {
        leftWhileSlow(107L, "Quiet Hall", true);
    }

    /** Opens a title on a slow server and presses Home (once its decision is in, with afterDecision): it loads paused. */
    private static SubtitlePlaybackController leftWhileSlow(long id, String title, boolean afterDecision) throws Exception {
        MainActivity home = PlayerLaunch.home();
        server.MediaServer.slow.add("media.example");
        try {
            ActivityController<TvPlayerActivity> player = Robolectric.buildActivity(TvPlayerActivity.class,
                    PlayerLaunch.intent(home, "main/1", id, id, title, 0L, 0L, 0L, true)).setup();
            SubtitlePlaybackController viewModel = (SubtitlePlaybackController) player.get().playerViewModel.getValue();
            if (afterDecision) PlayerLaunch.waitUntil(() -> viewModel.getCurrentStream() != null);
            player.pause().stop();
            PlayerLaunch.waitUntil(() -> viewModel.player.player.getCurrentMediaItem() != null);
            ShadowLooper.idleMainLooper();
            assertTrue(viewModel.player.player.getCurrentMediaItem() != null);
            assertFalse(viewModel.player.player.getPlayWhenReady());
            return viewModel;
        } finally {
            server.MediaServer.slow.remove("media.example");
        }
    }

    @Test
    public void pastTheStreamLimitOkRetriesOnceAStreamHasEnded() throws Exception {
        MainActivity home = PlayerLaunch.home();
        ActivityController<TvPlayerActivity> first = PlayerLaunch.playing(home, 106L, "밤바다");
        SubtitlePlaybackController firstModel = (SubtitlePlaybackController) first.get().playerViewModel.getValue();
        assertTrue(firstModel.player.player.isPlaying());
        // The server takes no more streams than are open now (other tests' players may be among them).
        int limit = server.MediaServer.openStreams.size();
        server.MediaServer.maxStreams = limit;
        try {
            TvPlayerActivity second = PlayerLaunch.open(home, "main/1", 106L, 106L, "밤바다", 0L, 0L, 0L, true);
            SubtitlePlaybackController model = (SubtitlePlaybackController) second.playerViewModel.getValue();
            PlayerLaunch.waitUntil(() -> model.uiState.getValue().retry != null);
            PlayerLaunch.waitUntil(() -> ShownText.of(ContentHost.of(second).composer).contains("확인 버튼: 다시 시도 · 뒤로: 닫기"));
            List<String> shown = ShownText.of(ContentHost.of(second).composer);
            assertTrue(shown.toString(), shown.contains("동시 스트림 수(" + limit + ")를 넘었습니다.")
                    && shown.contains("확인 버튼: 다시 시도 · 뒤로: 닫기"));
            // The first player closes: its stopped report ends its stream on the server.
            first.pause().stop().destroy();
            PlayerLaunch.waitUntil(() -> server.MediaServer.openStreams.size() < limit);
            assertTrue(ComposeColorDefault.key(new KeyEventWrapper(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER))));
            assertTrue(ComposeColorDefault.key(new KeyEventWrapper(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER))));
            PlayerLaunch.waitUntil(() -> model.player.player.isPlaying());
            assertTrue(model.player.player.isPlaying());
            assertEquals(null, model.uiState.getValue().error);
        } finally {
            server.MediaServer.maxStreams = 0;
        }
    }

    @Test
    public void soundTheDeviceCannotDecodePlaysTheAudioTranscode() throws Exception {
        // "Quiet Hall" (metadata 107) has TrueHD sound, which Robolectric's device has no decoder for.
        SubtitlePlaybackController model = playing(107L, "Quiet Hall");
        MediaItem item = model.player.player.getCurrentMediaItem();
        String uri = String.valueOf(item == null ? null : item.localConfiguration.uri);
        assertTrue(uri, uri.startsWith("https://media.example/transcode/hls/tc-") && uri.contains("/index.m3u8?ticket="));
        // Handed to the player as an HLS stream (a conversion, which gets no sideloaded subtitles).
        assertEquals("application/x-mpegURL", item.localConfiguration.mimeType);
        // The status line tells the sound is converted.
        String status = model.uiState.getValue().statusText;
        assertTrue(status, status.endsWith("소리 변환"));
        // The server was asked to convert the sound stream it named, from the start, for this playback session.
        String session = null;
        synchronized (server.MediaServer.playbackStarts) {
            for (Map<String, Object> body : server.MediaServer.playbackStarts) {
                if (((Number) body.get("media_id")).longValue() == 107L) session = (String) body.get("session_id");
            }
        }
        Map<String, String> asked = server.MediaServer.transcodeRequests.get(server.MediaServer.transcodeRequests.size() - 1);
        assertEquals("audio", asked.get("mode"));
        assertEquals("1", asked.get("audio_stream_index"));
        assertEquals("0", asked.get("start_ms"));
        assertEquals(session, asked.get("client_session_id"));
        // The server converts ten minutes at a time; once they have played, the stream has ended
        // before the title (90 minutes, by the decision) did: it is converted again with its ticket,
        // from where it ended.
        PlayerLaunch.waitUntil(() -> model.player.player.getDuration() == 600_000L);
        assertEquals(5_400_000L, model.player.getDuration());
        int before = server.MediaServer.transcodeRequests.size();
        model.player.player.seekTo(599_000L);
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        PlayerLaunch.waitUntil(() -> server.MediaServer.transcodeRequests.size() > before && model.player.player.isPlaying());
        Map<String, String> again = server.MediaServer.transcodeRequests.get(server.MediaServer.transcodeRequests.size() - 1);
        assertEquals(asked.get("ticket"), again.get("ticket"));
        assertEquals("600000", again.get("start_ms"));
        assertTrue(model.player.player.isPlaying());
        // At the title's end it has ended: nothing is converted again.
        model.player.seekTo(5_399_000L);
        PlayerLaunch.waitUntil(() -> "5399000".equals(server.MediaServer.transcodeRequests.get(server.MediaServer.transcodeRequests.size() - 1).get("start_ms"))
                && model.player.player.getDuration() == 1_000L);
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        PlayerLaunch.waitUntil(() -> model.player.player.getPlaybackState() == Player.STATE_ENDED);
        int ended = server.MediaServer.transcodeRequests.size();
        for (int i = 0; i < 10; i++) {
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
            Thread.sleep(30);
        }
        assertEquals(ended, server.MediaServer.transcodeRequests.size());
        assertEquals(Player.STATE_ENDED, model.player.player.getPlaybackState());
        // Once that ticket and the decision's context have expired, the server refuses them: the
        // start is decided again, and the next conversion is asked for with a fresh ticket.
        server.MediaServer.expirePlaybackTickets();
        int refused = server.MediaServer.transcodeRequests.size();
        int decided = decisions(107L);
        model.player.seekTo(1_200_000L);
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        PlayerLaunch.waitUntil(() -> server.MediaServer.transcodeRequests.size() > refused && model.player.player.isPlaying());
        String fresh = server.MediaServer.transcodeRequests.get(server.MediaServer.transcodeRequests.size() - 1).get("ticket");
        assertTrue(fresh, fresh != null && !fresh.equals(asked.get("ticket")));
        assertEquals(decided + 1, decisions(107L));
    }

    /**
     * A transcoded title left at a minute resumes there: the server converts it from that minute
     * (start_ms), and the player counts the converted stream from it, so it does not go as far again;
     * a seek before it is converted from where it goes, keeping the player paused.
     */
    @Test
    public void audioTranscodeResumesWhereItStopped() throws Exception {
        MainActivity home = PlayerLaunch.home();
        ActivityController<TvPlayerActivity> first = PlayerLaunch.playing(home, 107L, "Quiet Hall");
        SubtitlePlaybackController model = (SubtitlePlaybackController) first.get().playerViewModel.getValue();
        model.player.seekTo(60_000L);
        int reports = server.MediaServer.progressReports.size();
        first.pause().stop();
        PlayerLaunch.waitUntil(() -> server.MediaServer.progressReports.size() > reports);
        long stoppedAt = ((Number) server.MediaServer.progressReports.get(reports).get("position_ms")).longValue();
        assertTrue(String.valueOf(stoppedAt), stoppedAt >= 60_000L && stoppedAt < 61_000L);

        SubtitlePlaybackController again = (SubtitlePlaybackController) PlayerLaunch.open(home, "main/1", 107L, 107L, "Quiet Hall",
                0L, 0L, 0L, false).playerViewModel.getValue();
        PlayerLaunch.waitUntil(() -> again.player.player.isPlaying());
        Map<String, String> asked = server.MediaServer.transcodeRequests.get(server.MediaServer.transcodeRequests.size() - 1);
        assertEquals(String.valueOf(stoppedAt), asked.get("start_ms"));
        // The converted stream plays from its own start, which is the title's stoppedAt.
        assertTrue(String.valueOf(again.player.player.getCurrentPosition()), again.player.player.getCurrentPosition() < 1_000L);
        long resumed = again.player.getCurrentPosition();
        assertTrue(stoppedAt + " -> " + resumed, resumed >= stoppedAt && resumed < stoppedAt + 1_000L);
        // A stall's quality report gives the title's length (the decision's 90 minutes), counts the
        // buffer ahead from the title's start too (the stand-in's 50 s ahead) and tells it was resumed.
        int stalls = stallReports(107L).size();
        StandInExoPlayer.standIn((androidx.media3.exoplayer.ExoPlayer) again.player.player).buffer(true);
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        StandInExoPlayer.standIn((androidx.media3.exoplayer.ExoPlayer) again.player.player).buffer(false);
        PlayerLaunch.waitUntil(() -> stallReports(107L).size() > stalls);
        Map<String, Object> stall = stallReports(107L).get(stalls);
        assertEquals(stall.toString(), 5_400L, ((Number) stall.get("duration_s")).longValue());
        assertEquals(stall.toString(), 50.0, ((Number) stall.get("buffer_s")).doubleValue(), 1.0);
        assertEquals(stall.toString(), 1L, ((Number) stall.get("resume")).longValue());
        // Paused, a seek back before that minute is converted again from there, shows its position
        // meanwhile and stays paused.
        again.player.setPlayWhenReady(false);
        int before = server.MediaServer.transcodeRequests.size();
        again.player.seekTo(20_000L);
        assertEquals(20_000L, again.player.getCurrentPosition());
        // A second seek while the first converts: the later one wins.
        again.player.seekTo(10_000L);
        PlayerLaunch.waitUntil(() -> server.MediaServer.transcodeRequests.size() > before && again.player.pendingPosition < 0L);
        for (int i = 0; i < 10; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(30);
        }
        // The first seek's request may still reach the stand-in after the second one's.
        synchronized (server.MediaServer.transcodeRequests) {
            List<Map<String, String>> seekRequests = server.MediaServer.transcodeRequests.subList(before, server.MediaServer.transcodeRequests.size());
            assertTrue(seekRequests.toString(), seekRequests.stream().anyMatch(request -> "10000".equals(request.get("start_ms"))));
        }
        assertTrue(String.valueOf(again.player.getCurrentPosition()), again.player.getCurrentPosition() >= 10_000L && again.player.getCurrentPosition() < 11_000L);
        assertFalse(again.player.getPlayWhenReady());
    }

    /**
     * A conversion refused past the server's stream limit (403, 동시 스트림) shows the server's notice;
     * one the server cannot make (503) says the start failed, or, for a title playing (converted
     * again for a seek), that playback broke off.
     */
    @Test
    public void audioTranscodeRefusedPastTheStreamLimitShowsTheNotice() throws Exception {
        server.MediaServer.refusedTranscodes = "동시 스트림 수(1)를 넘었습니다.";
        try {
            TvPlayerActivity activity = PlayerLaunch.open(PlayerLaunch.home(), "main/1", 107L, 107L, "Quiet Hall", 0L, 0L, 0L, true);
            PlayerLaunch.waitUntil(() -> ShownText.of(ContentHost.of(activity).composer).contains("동시 스트림 수(1)를 넘었습니다."));
            List<String> shown = ShownText.of(ContentHost.of(activity).composer);
            assertTrue(shown.toString(), shown.contains("동시 스트림 수(1)를 넘었습니다."));
        } finally {
            server.MediaServer.refusedTranscodes = null;
        }
        server.MediaServer.failing.add("mode=audio");
        try {
            SubtitlePlaybackController model = (SubtitlePlaybackController) PlayerLaunch.open(PlayerLaunch.home(), "main/1", 107L, 107L,
                    "Quiet Hall", 0L, 0L, 0L, true).playerViewModel.getValue();
            PlayerLaunch.waitUntil(() -> model.uiState.getValue().error != null);
            assertEquals("재생을 시작할 수 없습니다. 잠시 뒤 다시 시도해 주세요.", model.uiState.getValue().error);
        } finally {
            server.MediaServer.failing.remove("mode=audio");
        }
        SubtitlePlaybackController playing = (SubtitlePlaybackController) PlayerLaunch.playing(PlayerLaunch.home(), 107L, "Quiet Hall").get().playerViewModel.getValue();
        // Its first conversion holds an hour: a seek past it is converted again.
        server.MediaServer.failing.add("start_ms=4000000");
        try {
            playing.player.seekTo(4_000_000L);
            PlayerLaunch.waitUntil(() -> playing.uiState.getValue().error != null);
            assertEquals("재생이 끊겼습니다. 다시 열어 주세요.", playing.uiState.getValue().error);
        } finally {
            server.MediaServer.failing.remove("start_ms=4000000");
        }
    }

    /** The quality reports sent for a stall while media id played, in order. */
    private static List<Map<String, Object>> stallReports(long mediaId) {
        synchronized (server.MediaServer.qualityReports) {
            return server.MediaServer.qualityReports.stream()
                    .filter(body -> ((Number) body.get("metadata_id")).longValue() == mediaId && "stall".equals(body.get("reason")))
                    .collect(java.util.stream.Collectors.toList());
        }
    }

    /** Whether the stand-in took a progress report of a media id. */
    private static boolean reportedProgress(long mediaId) {
        synchronized (server.MediaServer.progressReports) {
            return server.MediaServer.progressReports.stream()
                    .anyMatch(body -> ((Number) body.get("metadata_item_id")).longValue() == mediaId);
        }
    }

    /** How many playback decisions the stand-in made for a media id. */
    private static int decisions(long mediaId) {
        synchronized (server.MediaServer.playbackStarts) {
            return (int) server.MediaServer.playbackStarts.stream()
                    .filter(body -> ((Number) body.get("media_id")).longValue() == mediaId).count();
        }
    }

    @Test
    public void titleTheServerStreamsItselfPlaysOnATicket() throws Exception {
        // "Open Field" (metadata 108): the decision names a ticket endpoint (GET {mediaInfoPath}).
        SubtitlePlaybackController model = playing(108L, "Open Field");
        MediaItem item = model.player.player.getCurrentMediaItem();
        android.net.Uri uri = item == null ? null : item.localConfiguration.uri;
        assertTrue(String.valueOf(uri), uri != null && "/stream/108".equals(uri.getPath()) && uri.getQueryParameter("ticket") != null);
    }

    @Test
    public void titleOfAFriendsServerPlaysFromThatServer() throws Exception {
        // "Far Meadow" (601) is in the library that server 12 shares (Friend's films): its start is
        // decided by that server, reached with the browse token the app gets for it.
        MainActivity home = PlayerLaunch.home();
        TvPlayerActivity activity = Robolectric.buildActivity(TvPlayerActivity.class,
                PlayerLaunch.intent(home, "peer/12/6", 601L, 601L, "Far Meadow", 0L, 0L, 0L, true)
                        .putExtra("source", "peer:12:6")).setup().get();
        SubtitlePlaybackController model = (SubtitlePlaybackController) activity.playerViewModel.getValue();
        PlayerLaunch.waitUntil(() -> model.player.player.isPlaying());
        MediaItem item = model.player.player.getCurrentMediaItem();
        assertEquals("https://api.server.example/stream/601/file.mp4", String.valueOf(item == null ? null : item.localConfiguration.uri));
        assertTrue(model.player.player.isPlaying());
        // The stream is fetched with that token too (the player sends the start's credentials to the
        // server's own address), so the server lets it through.
        PlayerLaunch.waitUntil(() -> server.MediaServer.streamRequests.contains("601"));
        assertTrue(server.MediaServer.streamRequests.toString(), server.MediaServer.streamRequests.contains("601"));
        // Its progress goes to that server too, the only one that takes a report of its titles.
        ShadowLooper.idleMainLooper(11, java.util.concurrent.TimeUnit.SECONDS);
        PlayerLaunch.waitUntil(() -> reportedProgress(601L));
        assertTrue(server.MediaServer.progressReports.toString(), reportedProgress(601L));
        // "Distant Shore" (602), of the same library, streams from a CDN: the token stays with the server.
        activity = Robolectric.buildActivity(TvPlayerActivity.class,
                PlayerLaunch.intent(home, "peer/12/6", 602L, 602L, "Distant Shore", 0L, 0L, 0L, true)
                        .putExtra("source", "peer:12:6")).setup().get();
        SubtitlePlaybackController cdn = (SubtitlePlaybackController) activity.playerViewModel.getValue();
        PlayerLaunch.waitUntil(() -> !server.MediaServer.cdnRequests.isEmpty());
        item = cdn.player.player.getCurrentMediaItem();
        assertEquals("https://cdn.example/stream/602/file.mp4", String.valueOf(item == null ? null : item.localConfiguration.uri));
        assertTrue(server.MediaServer.cdnRequests.contains("602"));
        assertFalse(server.MediaServer.cdnRequests.toString(), server.MediaServer.cdnRequests.contains("602 with credentials"));
    }

    @Test
    public void titleWithNoPlayableOptionIsRefused() throws Exception {
        MainActivity home = PlayerLaunch.home();
        // "Northern Lights" (metadata 109) is only in an HDR format (HDR Vivid) that the client
        // profile does not name, though it takes the four it names on any display (the player picks
        // the version itself): the server would convert the picture, which the app does not take.
        int starts = server.MediaServer.playbackStarts.size();
        TvPlayerActivity activity = PlayerLaunch.open(home, "main/1", 109L, 109L, "Northern Lights", 0L, 0L, 0L, true);
        SubtitlePlaybackController model = (SubtitlePlaybackController) activity.playerViewModel.getValue();
        PlayerLaunch.waitUntil(() -> model.uiState.getValue().error != null);
        assertEquals("현재 계정과 기기에서 제공되는 재생 옵션이 없습니다.", model.uiState.getValue().error);
        Map<?, ?> profile = (Map<?, ?>) server.MediaServer.playbackStarts.get(starts).get("client_profile");
        assertEquals(Map.of("hdr10", true, "hdr10_plus", true, "dolby_vision", true, "hlg", true), profile.get("hdr"));
        assertEquals(null, model.uiState.getValue().retry);
        assertEquals(null, model.player.player.getCurrentMediaItem());
    }

    /** The player of a Movies title opened from its start (ActionDispatcher's intent), once it plays. */
    private static SubtitlePlaybackController playing(long metadata, String title) throws InterruptedException {
        TvPlayerActivity activity = PlayerLaunch.open(PlayerLaunch.home(), "main/1", metadata, metadata, title, 0L, 0L, 0L, true);
        SubtitlePlaybackController model = (SubtitlePlaybackController) activity.playerViewModel.getValue();
        PlayerLaunch.waitUntil(() -> model.player.player.isPlaying());
        return model;
    }
}
