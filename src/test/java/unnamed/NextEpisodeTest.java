/*
 * Skip and next episode: an episode of "Lantern Street" plays; its season listing gives it an intro
 * and a credits marker (stubs/server/data/items.json). Inside the intro the skip button shows and
 * pressing it jumps past the intro; at the credits the next episode is prepared (its start asked
 * for while the credits play) and offered, and pressing it switches the player to that start;
 * left alone, the countdown starts it (the episode's end does, when the credits are shorter),
 * unless the profile turned it off; opened without its season, the next episode is found through
 * the show's seasons. A profile that skips intros by itself leaves the intro three seconds in, and
 * the next episode's intro too; one that skips credits by itself starts the next episode three
 * seconds into the credits (even with its countdown off) and leaves a recap by itself too. The
 * prepared start is reused only within three minutes, and a reused one is reported (next_prepared).
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.media3.common.Player;
import com.talbenex.tv.MainActivity;
import com.talbenex.tv.TvApp;
import com.talbenex.tv.player.TvPlayerActivity;
import java.util.List;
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
public class NextEpisodeTest {
    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
        System.setProperty("talbenex.player", "standin");
    }

    @Test
    public void skipsTheIntroAndStartsTheNextEpisode() throws Exception {
        MainActivity home = PlayerLaunch.home();
        // The intent ActionDispatcher (mode 0) builds for episode 1 (231) of "Lantern Street" (202).
        TvPlayerActivity activity = PlayerLaunch.open(home, "main/2", 202L, 231L, "Lantern Street · 1화", 202L, 212L, 0L, true);
        SubtitlePlaybackController viewModel = (SubtitlePlaybackController) activity.playerViewModel.getValue();
        Player player = viewModel.player.player;
        PlayerLaunch.waitUntil(player::isPlaying);
        assertTrue(player.isPlaying());
        ContentHost.Composition screen = ContentHost.of(activity);

        // Inside the intro (30 s to 90 s) the skip button shows; pressing it seeks to the intro's end.
        player.seekTo(40_000L);
        List<String> shown = settle(screen, "인트로 건너뛰기");
        assertTrue(shown.toString(), shown.contains("인트로 건너뛰기"));
        assertTrue(ComposeColorDefault.click());
        long position = player.getCurrentPosition();
        assertTrue(String.valueOf(position), position >= 90_000L && position < 91_000L);

        // From the credits (1320 s) episode 2 is offered with the countdown; pressing it plays episode 2.
        // What earlier tests asked is counted first: the preparation may be done before "2화" shows.
        int asked = decisions(232L);
        int fetched = java.util.Collections.frequency(server.MediaServer.streamRequests, "232");
        player.seekTo(1_320_000L);
        shown = settle(screen, "2화");
        assertTrue(shown.toString(), shown.contains("2화"));
        int countdown = viewModel.uiState.getValue().segmentPrompt.countdown;
        assertTrue(String.valueOf(countdown), countdown > 0 && countdown <= 10);
        // While the credits play (the player loading ahead), episode 2 is prepared: its start is
        // asked for once; pressing next plays that start without asking again.
        for (int i = 0; i < 100 && decisions(232L) == asked; i++) {
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
            Thread.sleep(30);
        }
        assertEquals(asked + 1, decisions(232L));
        // The prepared start is kept, then its stream's first bytes are fetched.
        for (int i = 0; i < 100 && java.util.Collections.frequency(server.MediaServer.streamRequests, "232") == fetched; i++) {
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
            Thread.sleep(30);
        }
        assertEquals(fetched + 1, java.util.Collections.frequency(server.MediaServer.streamRequests, "232"));
        assertTrue(ComposeColorDefault.click());
        PlayerLaunch.waitUntil(() -> player.getCurrentMediaItem() != null
                && player.getCurrentMediaItem().localConfiguration.uri.toString().contains("/232/"));
        assertEquals("https://media.example/stream/232/file.mp4", player.getCurrentMediaItem().localConfiguration.uri.toString());
        assertEquals("Lantern Street · 2화", viewModel.uiState.getValue().title);
        assertEquals(asked + 1, decisions(232L));
        // Episode 2's quality report (here a stall's) says its start was the prepared one.
        int stalls = stallReports(232L).size();
        StandInExoPlayer.standIn((androidx.media3.exoplayer.ExoPlayer) player).buffer(true);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        StandInExoPlayer.standIn((androidx.media3.exoplayer.ExoPlayer) player).buffer(false);
        PlayerLaunch.waitUntil(() -> stallReports(232L).size() > stalls);
        assertEquals(server.MediaServer.qualityReports.toString(), 1L,
                ((Number) stallReports(232L).get(stalls).get("next_prepared")).longValue());
    }

    /**
     * Left alone at the credits, episode 2 starts by itself once the countdown has run out; a seek
     * further into them (30 s, past the countdown) plays none of them, so the countdown goes on.
     */
    @Test
    public void creditsCountdownStartsTheNextEpisodeByItself() throws Exception {
        SubtitlePlaybackController viewModel = (SubtitlePlaybackController) atTheCredits().playerViewModel.getValue();
        viewModel.player.player.seekTo(1_350_000L);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Thread.sleep(100);
        assertEquals("Lantern Street · 1화", viewModel.uiState.getValue().title);
        int countdown = viewModel.uiState.getValue().segmentPrompt.countdown;
        assertTrue(String.valueOf(countdown), countdown > 2);
        // Still episode 1 while the countdown runs, episode 2 once it has run out.
        ShadowLooper.idleMainLooper(countdown - 2, TimeUnit.SECONDS);
        Thread.sleep(100);
        assertEquals("Lantern Street · 1화", viewModel.uiState.getValue().title);
        for (int i = 0; i < 20 && !"Lantern Street · 2화".equals(viewModel.uiState.getValue().title); i++) {
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
            Thread.sleep(30);
        }
        assertEquals("Lantern Street · 2화", viewModel.uiState.getValue().title);
    }

    /** With 다음 회차 자동 재생 off (끔) for the profile, the next episode is offered at the credits but not started by itself. */
    @Test
    public void nextEpisodeWaitsWhenItsCountdownIsOff() throws Exception {
        AppContainer graph = ((TvApp) org.robolectric.RuntimeEnvironment.getApplication()).getAppGraph();
        graph.preferences.prefs.edit().putString("username", "demo").commit();
        graph.thumbnailCache.preferences.edit().putInt("demo|nextCountdownSec", 0).commit();
        int asked = decisions(232L);
        TvPlayerActivity activity = atTheCredits();
        SubtitlePlaybackController viewModel = (SubtitlePlaybackController) activity.playerViewModel.getValue();
        for (int i = 0; i < 30; i++) {
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
            Thread.sleep(30);
        }
        assertEquals("Lantern Street · 1화", viewModel.uiState.getValue().title);
        assertTrue(ShownText.of(ContentHost.of(activity).composer).contains("2화"));
        // Episode 2 was prepared meanwhile; pressed more than three minutes later (paused), its
        // start is asked for again rather than reused.
        PlayerLaunch.waitUntil(() -> decisions(232L) > asked);
        assertEquals(asked + 1, decisions(232L));
        viewModel.player.player.pause();
        ShadowLooper.idleMainLooper(181, TimeUnit.SECONDS);
        assertTrue(ComposeColorDefault.click());
        PlayerLaunch.waitUntil(() -> decisions(232L) > asked + 1);
        assertEquals(asked + 2, decisions(232L));
    }

    /**
     * Credits shorter than the profile's countdown (30 s): the episode's end starts the next episode.
     * Its sound is converted ten minutes at a time, and the end of a converted part in the credits
     * is not the episode's end.
     */
    @Test
    public void episodeEndingBeforeItsCountdownStartsTheNextEpisode() throws Exception {
        AppContainer graph = ((TvApp) org.robolectric.RuntimeEnvironment.getApplication()).getAppGraph();
        graph.preferences.prefs.edit().putString("username", "demo").commit();
        graph.thumbnailCache.preferences.edit().putInt("demo|nextCountdownSec", 30).commit();
        MainActivity home = PlayerLaunch.home();
        TvPlayerActivity activity = PlayerLaunch.open(home, "main/2", 201L, 221L, "Garden Stories · 1화", 201L, 211L, 0L, true);
        SubtitlePlaybackController viewModel = (SubtitlePlaybackController) activity.playerViewModel.getValue();
        AdjustedPlayer player = viewModel.player;
        PlayerLaunch.waitUntil(() -> player.player.isPlaying() && player.player.getDuration() == 600_000L);
        // Its credits are its last 10 s (stubs/server/data/items.json): converted again from 2993 s,
        // the part ends 3 s into them, and is converted on (slowly) from there.
        player.seekTo(2_993_000L);
        PlayerLaunch.waitUntil(() -> player.pendingPosition < 0 && player.player.isPlaying() && player.player.getDuration() == 600_000L);
        player.seekTo(3_590_500L);
        assertTrue(settle(ContentHost.of(activity), "2화").contains("2화"));
        server.MediaServer.slow.add("media.example");
        try {
            for (int i = 0; i < 12; i++) {
                ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
                Thread.sleep(30);
            }
            assertEquals("Garden Stories · 1화", viewModel.uiState.getValue().title);
        } finally {
            server.MediaServer.slow.remove("media.example");
        }
        // The slow conversion is in (a second by the wall clock); then the player's clock runs on to the end.
        PlayerLaunch.waitUntil(() -> player.pendingPosition < 0);
        for (int i = 0; i < 40 && !"Garden Stories · 2화".equals(viewModel.uiState.getValue().title); i++) {
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
            Thread.sleep(30);
        }
        assertEquals("Garden Stories · 2화", viewModel.uiState.getValue().title);
    }

    /** 크레딧 보기 on the prompt keeps episode 1 playing through its credits: the offer goes, and the countdown with it. */
    @Test
    public void stayingInTheCreditsKeepsTheEpisode() throws Exception {
        TvPlayerActivity activity = atTheCredits();
        SubtitlePlaybackController viewModel = (SubtitlePlaybackController) activity.playerViewModel.getValue();
        ShownClicks.of(ContentHost.of(activity).composer).get("크레딧 보기").invoke();
        for (int i = 0; i < 30; i++) {
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
            Thread.sleep(30);
        }
        assertEquals("Lantern Street · 1화", viewModel.uiState.getValue().title);
        assertFalse(ShownText.of(ContentHost.of(activity).composer).contains("2화"));
    }

    /** Episode 1 of Lantern Street played into its credits (1320 s), where episode 2 is offered. */
    private static TvPlayerActivity atTheCredits() throws Exception {
        MainActivity home = PlayerLaunch.home();
        TvPlayerActivity activity = PlayerLaunch.open(home, "main/2", 202L, 231L, "Lantern Street · 1화", 202L, 212L, 0L, true);
        Player player = ((SubtitlePlaybackController) activity.playerViewModel.getValue()).player.player;
        PlayerLaunch.waitUntil(player::isPlaying);
        player.seekTo(1_320_000L);
        settle(ContentHost.of(activity), "2화");
        return activity;
    }

    /** Opened without its season (a row that names none), the next episode is found through the show's seasons. */
    @Test
    public void nextEpisodeIsFoundWithoutTheSeason() throws Exception {
        MainActivity home = PlayerLaunch.home();
        TvPlayerActivity activity = PlayerLaunch.open(home, "main/2", 202L, 231L, "Lantern Street · 1화", 202L, 0L, 0L, true);
        Player player = ((SubtitlePlaybackController) activity.playerViewModel.getValue()).player.player;
        PlayerLaunch.waitUntil(player::isPlaying);
        player.seekTo(1_320_000L);
        List<String> shown = settle(ContentHost.of(activity), "2화");
        assertTrue(shown.toString(), shown.contains("2화"));
    }

    /** With 인트로 · 지난 이야기 on 자동 for the profile, the player leaves the intro by itself three seconds in. */
    @Test
    public void introIsSkippedByItselfWhenTheProfileSaysSo() throws Exception {
        // The signed-in profile (as the pairing claim stores it) skips intros by itself.
        AppContainer graph = ((TvApp) org.robolectric.RuntimeEnvironment.getApplication()).getAppGraph();
        graph.preferences.prefs.edit().putString("username", "demo").commit();
        graph.thumbnailCache.preferences.edit().putBoolean("demo|autoSkipIntro", true).commit();
        MainActivity home = PlayerLaunch.home();
        TvPlayerActivity activity = PlayerLaunch.open(home, "main/2", 202L, 231L, "Lantern Street · 1화", 202L, 212L, 0L, true);
        Player player = ((SubtitlePlaybackController) activity.playerViewModel.getValue()).player.player;
        PlayerLaunch.waitUntil(player::isPlaying);
        // Into the intro (30 s to 90 s): its skip button shows for three seconds ("자동 (3초 뒤 건너뛰기)").
        player.seekTo(30_000L);
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        Thread.sleep(30);
        ShadowLooper.idleMainLooper();
        assertTrue(String.valueOf(player.getCurrentPosition()), player.getCurrentPosition() < 90_000L);
        assertTrue(ShownText.of(ContentHost.of(activity).composer).contains("인트로 건너뛰기"));
        for (int i = 0; i < 20 && player.getCurrentPosition() < 90_000L; i++) {
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
            Thread.sleep(30);
        }
        long position = player.getCurrentPosition();
        assertTrue(String.valueOf(position), position >= 90_000L && position < 92_000L);
        assertTrue(ShownText.of(ContentHost.of(activity).composer).stream().noneMatch("인트로 건너뛰기"::equals));
        // Episode 2's intro, at the same times, is left by itself too.
        player.seekTo(1_320_000L);
        assertTrue(settle(ContentHost.of(activity), "2화").contains("2화"));
        assertTrue(ComposeColorDefault.click());
        PlayerLaunch.waitUntil(() -> player.getCurrentMediaItem().localConfiguration.uri.toString().contains("/232/") && player.isPlaying());
        player.seekTo(30_000L);
        for (int i = 0; i < 20 && player.getCurrentPosition() < 90_000L; i++) {
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
            Thread.sleep(30);
        }
        assertTrue(String.valueOf(player.getCurrentPosition()), player.getCurrentPosition() >= 90_000L);
    }

    /**
     * With 크레딧 and 인트로 · 지난 이야기 on 자동 for the profile (and the countdown off), episode 2
     * starts three seconds into the credits, and its recap (100 s to 160 s) is left by itself.
     */
    @Test
    public void creditsAndRecapAreSkippedByThemselvesWhenTheProfileSaysSo() throws Exception {
        AppContainer graph = ((TvApp) org.robolectric.RuntimeEnvironment.getApplication()).getAppGraph();
        graph.preferences.prefs.edit().putString("username", "demo").commit();
        graph.thumbnailCache.preferences.edit().putBoolean("demo|autoSkipIntro", true)
                .putBoolean("demo|autoSkipCredits", true).putInt("demo|nextCountdownSec", 0).commit();
        SubtitlePlaybackController viewModel = (SubtitlePlaybackController) atTheCredits().playerViewModel.getValue();
        Player player = viewModel.player.player;
        for (int i = 0; i < 20 && !"Lantern Street · 2화".equals(viewModel.uiState.getValue().title); i++) {
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
            Thread.sleep(30);
        }
        assertEquals("Lantern Street · 2화", viewModel.uiState.getValue().title);
        PlayerLaunch.waitUntil(() -> player.getCurrentMediaItem().localConfiguration.uri.toString().contains("/232/") && player.isPlaying());
        // Into episode 2's recap: left by itself three seconds in.
        player.seekTo(100_000L);
        for (int i = 0; i < 20 && player.getCurrentPosition() < 160_000L; i++) {
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
            Thread.sleep(30);
        }
        assertTrue(String.valueOf(player.getCurrentPosition()), player.getCurrentPosition() >= 160_000L);
    }

    /** The quality reports sent for a stall while media id played, in order. */
    private static List<Map<String, Object>> stallReports(long mediaId) {
        synchronized (server.MediaServer.qualityReports) {
            return server.MediaServer.qualityReports.stream()
                    .filter(body -> ((Number) body.get("metadata_id")).longValue() == mediaId && "stall".equals(body.get("reason")))
                    .collect(java.util.stream.Collectors.toList());
        }
    }

    /** How many playback decisions the stand-in was asked for media id. */
    private static int decisions(long mediaId) {
        synchronized (server.MediaServer.playbackStarts) {
            return (int) server.MediaServer.playbackStarts.stream()
                    .filter(body -> ((Number) body.get("media_id")).longValue() == mediaId).count();
        }
    }

    /** Lets the player's clock run on in half-second steps until text shows (10 s of waiting at most). */
    private static List<String> settle(ContentHost.Composition screen, String text) throws InterruptedException {
        List<String> shown = ShownText.of(screen.composer);
        for (int i = 0; i < 100 && !shown.contains(text); i++) {
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
            Thread.sleep(100);
            shown = ShownText.of(screen.composer);
        }
        return shown;
    }
}
