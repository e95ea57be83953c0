/*
 * Playing a list of songs: signed in, the 음악 tab's MusicViewModel is asked to play two tracks of the
 * music library (as a chart entry is played: Preconditions.toMediaItem, then start). Its media
 * controller connects to MusicPlaybackService, which prepares the items into its play queue and, on
 * play, fetches the first track's stream ticket from the server stand-in before starting its player
 * (the decoder-less stand-in, -Dtalbenex.player=standin). The player screen's next moves the queue
 * to the second track, and the service's journal reports each track's play state to the stand-in.
 * The player screen's other controls (play/pause, repeat, shuffle, previous) reach the service's
 * player (a pause reports the repeat mode and play order; at the queue's end, play starts it again
 * from its first track, and a play from the session, paused there, plays the last track again from
 * its start; a pause while the track loads keeps it paused), and a playing track's cover is loaded
 * from its server for the player screen. A track
 * counts as completed once, when it plays past 90% of its length and into its last 30 seconds, and
 * once more after a seek back before that point; a playing track's state is sent at most every 30
 * seconds. A
 * track of a friend's server's library is reported with that server's id, and its cover is asked
 * for with that server's token only from that server.
 * Robolectric does not create a bound service, so the test creates it (as the system would on the
 * controller's bind) and hands its binder to the bind.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.ViewModelProvider;
import androidx.media3.common.MediaItem;
import com.talbenex.shared.music.MusicPlaybackService;
import com.talbenex.tv.MainActivity;
import com.talbenex.tv.TvApp;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = TvApp.class)
public class MusicPlaybackTest {
    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    @Test
    public void playListThenNext() throws Exception {
        MusicLaunch.withService(controller -> {
            MusicPlaybackService service = controller.get();
            MainActivity activity = MusicLaunch.musicTab();
            CueRecord library = MusicLaunch.library(activity);
            MusicViewModel music = new ViewModelProvider(SessionViewModels.of(activity)).get(MusicViewModel.class);
            // The stand-in's lists hold the other tests' requests too: only new ones count here.
            int tickets = server.MediaServer.streamTickets.size();
            long first = reports("301");
            long second = reports("302");
            // Two tracks of the library's album, as chart entries.
            // Morning's entry names its file (3010) apart from the track: the ticket is asked for the file.
            MediaItem morning = Preconditions.toMediaItem(new MusicTopEntry(1L, "Morning", "The Examples", "Quiet Hours",
                    null, null, null, library, new AccountId(library.libraryId, 301, 3010)), false);
            music.start(List.of(morning, MusicLaunch.track(library, 2, "Evening", 302)), 0, false);
            PlayerLaunch.waitUntil(() -> music.playerState.getValue().playing);
            assertTrue(server.MediaServer.streamTickets.toString(), new java.util.ArrayList<>(server.MediaServer.streamTickets)
                    .subList(tickets, server.MediaServer.streamTickets.size()).contains("3010@" + library.libraryId));
            assertEquals("Morning", music.playerState.getValue().title);

            music.next();
            PlayerLaunch.waitUntil(() -> "Evening".equals(music.playerState.getValue().title));
            assertEquals(library.libraryId + ":302:302", service.getPlayer().getCurrentMediaItem().mediaId);
            assertEquals(1, music.playerState.getValue().index);
            // The service's journal reports the new track's play state (PUT music-playback/state).
            PlayerLaunch.waitUntil(() -> reports("302") > second);
            assertTrue(server.MediaServer.musicPlayStates.toString(), reports("301") > first && reports("302") > second);
        });
    }

    @Test
    public void controlsReachTheServicePlayer() throws Exception {
        MusicLaunch.withService(controller -> {
            androidx.media3.exoplayer.ExoPlayer player = controller.get().getPlayer();
            MainActivity activity = MusicLaunch.musicTab();
            CueRecord library = MusicLaunch.library(activity);
            MusicViewModel music = MusicLaunch.play(activity, player,
                    MusicLaunch.track(library, 1, "Morning", 301), MusicLaunch.track(library, 2, "Evening", 302));
            // Play/pause toggles.
            music.toggle();
            PlayerLaunch.waitUntil(() -> !player.getPlayWhenReady());
            assertEquals(false, player.getPlayWhenReady());
            music.toggle();
            PlayerLaunch.waitUntil(player::getPlayWhenReady);
            assertEquals(true, player.getPlayWhenReady());
            // Repeat steps off, all, one, off; a pause reports the repeat mode and play order.
            music.repeat();
            PlayerLaunch.waitUntil(() -> player.getRepeatMode() == 2);
            assertEquals(2, player.getRepeatMode());
            reportedOnPause(music, player, "repeat_mode", "all");
            music.repeat();
            PlayerLaunch.waitUntil(() -> player.getRepeatMode() == 1);
            assertEquals(1, player.getRepeatMode());
            reportedOnPause(music, player, "repeat_mode", "one");
            music.repeat();
            PlayerLaunch.waitUntil(() -> player.getRepeatMode() == 0);
            assertEquals(0, player.getRepeatMode());
            music.shuffle();
            PlayerLaunch.waitUntil(player::getShuffleModeEnabled);
            assertTrue(player.getShuffleModeEnabled());
            reportedOnPause(music, player, "playback_order", "shuffle");
            music.shuffle();
            PlayerLaunch.waitUntil(() -> !player.getShuffleModeEnabled());
            assertFalse(player.getShuffleModeEnabled());
            reportedOnPause(music, player, "playback_order", "sequential");
            // Next, then previous goes back to the first track.
            music.next();
            PlayerLaunch.waitUntil(() -> player.getCurrentMediaItemIndex() == 1);
            assertEquals(1, player.getCurrentMediaItemIndex());
            music.previous();
            PlayerLaunch.waitUntil(() -> player.getCurrentMediaItemIndex() == 0);
            assertEquals(0, player.getCurrentMediaItemIndex());
            // Play/pause on the ended queue starts it again from the first track.
            playToTheEnd(player);
            music.toggle();
            PlayerLaunch.waitUntil(() -> player.isPlaying() && player.getCurrentMediaItemIndex() == 0);
            assertEquals(0, player.getCurrentMediaItemIndex());
            assertTrue(player.isPlaying());
            // Ended and paused, the session's play (the remote's play key) loads the last track again from its start.
            playToTheEnd(player);
            player.setPlayWhenReady(false);
            controller.get().getSession().getPlayer().play();
            PlayerLaunch.waitUntil(player::isPlaying);
            assertTrue(player.isPlaying());
            assertEquals(1, player.getCurrentMediaItemIndex());
            assertTrue(String.valueOf(player.getCurrentPosition()), player.getCurrentPosition() < 60_000L);
            // What the reload leaves to the main thread runs before the service goes.
            for (int i = 0; i < 20; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(30);
            }
        });
    }

    @Test
    public void pauseWhileTheTrackLoadsKeepsItPaused() throws Exception {
        MusicLaunch.withService(controller -> {
            MusicPlaybackService service = controller.get();
            androidx.media3.exoplayer.ExoPlayer player = service.getPlayer();
            MainActivity activity = MusicLaunch.musicTab();
            CueRecord library = MusicLaunch.library(activity);
            MusicViewModel music = new ViewModelProvider(SessionViewModels.of(activity)).get(MusicViewModel.class);
            // The app's server slow with the stream ticket: the remote's pause comes while the track loads.
            server.MediaServer.slow.add("media.example");
            try {
                music.start(List.of(MusicLaunch.track(library, 1, "Morning", 301)), 0, false);
                PlayerLaunch.waitUntil(() -> service.getCoroutineJob() != null && service.getCoroutineJob().isActive());
                service.getSession().getPlayer().pause();
            } finally {
                server.MediaServer.slow.remove("media.example");
            }
            // The load is dropped: once the ticket could have come, the track has not started.
            for (int i = 0; i < 100; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(30);
            }
            assertFalse(player.getPlayWhenReady());
        });
    }

    /** Lets the queue's last track play to its end. */
    private static void playToTheEnd(androidx.media3.exoplayer.ExoPlayer player) throws InterruptedException {
        player.seekTo(player.getMediaItemCount() - 1, player.getDuration() - 500L);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        PlayerLaunch.waitUntil(() -> player.getPlaybackState() == androidx.media3.common.Player.STATE_ENDED);
        assertEquals(androidx.media3.common.Player.STATE_ENDED, player.getPlaybackState());
    }

    @Test
    public void playingTrackCoverIsFetched() throws Exception {
        MusicLaunch.withService(controller -> {
            MainActivity activity = MusicLaunch.musicTab();
            CueRecord library = MusicLaunch.library(activity);
            // A track with a cover on its server: the item's talbenex-artwork URI, which the player
            // screen's state loads from that server's file (MusicViewModel, Exchange.loadCover).
            MusicViewModel music = MusicLaunch.play(activity, controller.get().getPlayer(), Preconditions.toMediaItem(new MusicTopEntry(1L,
                    "Morning", "The Examples", "Quiet Hours", "/media-assets/covers/quiet-hours.png", null, null, library,
                    new AccountId(library.libraryId, 301, 301)), false));
            PlayerLaunch.waitUntil(() -> music.playerState.getValue().cover != Backdrop.EMPTY);
            assertTrue(server.MediaServer.assetRequests.toString(), server.MediaServer.assetRequests.contains("covers/quiet-hours.png"));
            assertTrue(music.playerState.getValue().cover != Backdrop.EMPTY);
        });
    }

    @Test
    public void friendsCoverCarriesItsTokenOnlyToItsServer() throws Exception {
        MusicLaunch.withService(controller -> {
            MainActivity activity = MusicLaunch.musicTab();
            CueRecord friends = MusicLaunch.friendsLibrary(activity);
            int asked = server.MediaServer.assetRequests.size();
            // A cover on the friend's server is asked for with its token; one elsewhere, without it.
            MusicViewModel music = MusicLaunch.play(activity, controller.get().getPlayer(),
                    cover(friends, 701, "/media-assets/covers/quiet-hours.png"),
                    cover(friends, 702, "https://cdn.example/media-assets/posters/blue.png"));
            PlayerLaunch.waitUntil(() -> music.playerState.getValue().cover != Backdrop.EMPTY);
            music.next();
            PlayerLaunch.waitUntil(() -> asked(asked).stream().anyMatch(request -> request.startsWith("posters/blue.png")));
            assertEquals(java.util.Set.of("covers/quiet-hours.png with credentials", "posters/blue.png"), new java.util.HashSet<>(asked(asked)));
        });
    }

    /** The media-assets requests since the first asked ones. */
    private static List<String> asked(int since) {
        synchronized (server.MediaServer.assetRequests) {
            return new java.util.ArrayList<>(server.MediaServer.assetRequests.subList(since, server.MediaServer.assetRequests.size()));
        }
    }

    /** A track of the library whose cover is at artwork. */
    private static androidx.media3.common.MediaItem cover(CueRecord library, long trackId, String artwork) {
        return Preconditions.toMediaItem(new MusicTopEntry(1L, "Far", "The Examples", "Quiet Hours", artwork, null, null, library,
                new AccountId(library.libraryId, trackId, trackId)), false);
    }

    @Test
    public void trackCountsAsCompletedOnceInItsLastThirtySeconds() throws Exception {
        MusicLaunch.withService(controller -> {
            androidx.media3.exoplayer.ExoPlayer player = controller.get().getPlayer();
            MainActivity activity = MusicLaunch.musicTab();
            CueRecord library = MusicLaunch.library(activity);
            CounterRepository counters = (CounterRepository) ((TvApp) RuntimeEnvironment.getApplication()).repositoryHolder.getValue();
            MusicLaunch.play(activity, player, MusicLaunch.track(library, 1, "Morning", 301));
            long before = counters.getCounterFlow().getValue();
            long duration = player.getDuration();
            // Past 90% of the hour but a minute before its end: reported (each second), not completed.
            player.seekTo(duration - 60_000L);
            playSeconds(3);
            assertEquals(before, (long) counters.getCounterFlow().getValue());
            // In the last 30 seconds: completed, and counted once however often it is reported.
            player.seekTo(duration - 25_000L);
            PlayerLaunch.waitUntil(() -> counters.getCounterFlow().getValue() > before);
            playSeconds(3);
            assertEquals(before + 1, (long) counters.getCounterFlow().getValue());
            // Sought back before the threshold and into the last 30 seconds again: completed once more.
            player.seekTo(0L);
            playSeconds(1);
            player.seekTo(duration - 25_000L);
            PlayerLaunch.waitUntil(() -> counters.getCounterFlow().getValue() > before + 1);
            assertEquals(before + 2, (long) counters.getCounterFlow().getValue());
        });
    }

    @Test
    public void playStateIsReportedAtMostEveryThirtySeconds() throws Exception {
        MusicLaunch.withService(controller -> {
            MainActivity activity = MusicLaunch.musicTab();
            CueRecord library = MusicLaunch.library(activity);
            long before = reports("302");
            MusicLaunch.play(activity, controller.get().getPlayer(), MusicLaunch.track(library, 2, "Evening", 302));
            PlayerLaunch.waitUntil(() -> reports("302") > before);
            long first = reports("302");
            // The journal is handed the position every second while the track plays, and sends it
            // again only once 30 seconds have passed since the last report.
            playSeconds(5);
            assertEquals(first, reports("302"));
            ShadowLooper.idleMainLooper(25, TimeUnit.SECONDS);
            playSeconds(1);
            PlayerLaunch.waitUntil(() -> reports("302") > first);
            assertEquals(first + 1, reports("302"));
        });
    }

    @Test
    public void friendsTrackIsReportedWithItsServer() throws Exception {
        MusicLaunch.withService(controller -> {
            MainActivity activity = MusicLaunch.musicTab();
            CueRecord friends = MusicLaunch.friendsLibrary(activity);
            // Once the music screen holds the friend's server with its browse token, the track plays with that token.
            SpoilerRepository servers = ((TvApp) RuntimeEnvironment.getApplication()).getAppGraph().pairingManager.getSourceResolver();
            PlayerLaunch.waitUntil(() -> servers.lookupServer("peer:12:7") != null);
            int asked = server.MediaServer.browseTokenRequests.size();
            int states = server.MediaServer.musicPlayStates.size();
            MusicLaunch.play(activity, controller.get().getPlayer(), MusicLaunch.track(friends, 1, "Far", 701),
                    MusicLaunch.track(MusicLaunch.library(activity), 2, "Morning", 301));
            synchronized (server.MediaServer.browseTokenRequests) {
                assertFalse(server.MediaServer.browseTokenRequests.subList(asked, server.MediaServer.browseTokenRequests.size()).contains("12:7"));
            }
            // The player's media source takes the track, whose data source reads its file from that server with the play's ticket.
            androidx.media3.common.MediaItem current = controller.get().getPlayer().getCurrentMediaItem();
            controller.get().getMediaSource().getDataSourceFactory().createMediaSource(current);
            int tickets = server.MediaServer.streamTickets.size();
            androidx.media3.datasource.DataSource stream = new LoaderLambda(controller.get().getMediaSource(), (byte) 20).createDataSource();
            stream.open(new androidx.media3.datasource.DataSpec(current.localConfiguration.uri));
            byte[] audio = androidx.media3.datasource.DataSourceUtil.readToEnd(stream);
            stream.close();
            assertEquals("RIFF", new String(audio, 0, 4, java.nio.charset.StandardCharsets.US_ASCII));
            assertEquals(tickets, server.MediaServer.streamTickets.size());
            // The next track, of another library not played yet: its server is resolved and a ticket asked for.
            stream.open(new androidx.media3.datasource.DataSpec(controller.get().getPlayer().getMediaItemAt(1).localConfiguration.uri));
            audio = androidx.media3.datasource.DataSourceUtil.readToEnd(stream);
            stream.close();
            assertEquals("RIFF", new String(audio, 0, 4, java.nio.charset.StandardCharsets.US_ASCII));
            assertEquals(tickets + 1, server.MediaServer.streamTickets.size());
            // A track of a friend's server's library is reported with that server and its own track id.
            PlayerLaunch.waitUntil(() -> !reportsSince(states, "701").isEmpty());
            java.util.Map<String, Object> report = reportsSince(states, "701").get(0);
            assertEquals("12", String.valueOf(report.get("source_server_id")));
            assertEquals("701", String.valueOf(report.get("source_track_id")));
        });
    }

    /** Pauses, sees the play-state report that the pause sends hold value at key, and plays again. */
    private static void reportedOnPause(MusicViewModel music, androidx.media3.exoplayer.ExoPlayer player, String key, String value)
            throws InterruptedException {
        int states = server.MediaServer.musicPlayStates.size();
        // A second on: a report of the position last reported is not sent again.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        music.toggle();
        PlayerLaunch.waitUntil(() -> reportsSince(states, "301").stream().anyMatch(report -> value.equals(report.get(key))));
        assertTrue(key + " " + server.MediaServer.musicPlayStates, reportsSince(states, "301").stream().anyMatch(report -> value.equals(report.get(key))));
        music.toggle();
        PlayerLaunch.waitUntil(player::getPlayWhenReady);
    }

    /** Lets the looper's clock (and so the playing track) move on a second at a time. */
    private static void playSeconds(int seconds) throws InterruptedException {
        for (int i = 0; i < seconds; i++) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            // Time for the report of that second to reach the server stand-in.
            for (int j = 0; j < 10; j++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(30);
            }
        }
    }

    /** The play-state reports for the track that the server stand-in received after its first since ones. */
    private static List<java.util.Map<String, Object>> reportsSince(int since, String trackId) {
        synchronized (server.MediaServer.musicPlayStates) {
            return server.MediaServer.musicPlayStates.subList(since, server.MediaServer.musicPlayStates.size()).stream()
                    .filter(report -> trackId.equals(String.valueOf(report.get("track_id")))).collect(java.util.stream.Collectors.toList());
        }
    }

    /** How many play-state reports for the track the server stand-in received. */
    private static long reports(String trackId) {
        synchronized (server.MediaServer.musicPlayStates) {
            return server.MediaServer.musicPlayStates.stream().filter(report -> trackId.equals(String.valueOf(report.get("track_id")))).count();
        }
    }
}
