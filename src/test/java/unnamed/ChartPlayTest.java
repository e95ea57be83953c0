/*
 * Playing a chart from an entry: on the 음악 tab's home, the weekly Genie chart lists its entries
 * (music-playlists/system/genie_weekly_top200 on the server stand-in), each row with its artist and
 * length; a click on an entry's row
 * plays it (MusicSearchViewModel.startFrom, the chart's startFrom, then MusicViewModel.start): the
 * music service asks the stand-in for that track's stream ticket and plays it; an entry of the
 * friend's music library plays from that library, on its server, and is not played at all (from
 * another library) when the account no longer lists that library, nor from a friend's library that
 * has the same id on its own server. The playing song's 이 곡으로 라디오 (its 더 보기 menu) plays the
 * server's radio of similar songs. Robolectric does not
 * create a bound service, so the test creates it (as the system would on the controller's bind).
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.ViewModelProvider;
import com.talbenex.tv.MainActivity;
import com.talbenex.tv.TvApp;
import java.util.List;
import java.util.Map;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = TvApp.class)
public class ChartPlayTest {
    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    @Test
    public void chartEntryPlays() throws Exception {
        MusicLaunch.withService(controller -> {
            MainActivity activity = MusicLaunch.musicTab();
            ContentHost.Composition composition = ContentHost.of(activity);
            // The weekly chart: 1. Morning, 2. Evening, 3. Far (stubs/server/data/music-playlists.json).
            PlayerLaunch.waitUntil(() -> ShownClicks.of(composition.composer).containsKey("2. Evening"));
            // Each row names the track's artist and length under it.
            assertTrue(ShownText.of(composition.composer).toString(), ShownText.of(composition.composer).contains("The Examples · 0:00"));
            ShownClicks.of(composition.composer).get("2. Evening").invoke();
            MusicViewModel music = new ViewModelProvider(SessionViewModels.of(activity)).get(MusicViewModel.class);
            PlayerLaunch.waitUntil(() -> music.playerState.getValue().playing);
            assertEquals("Evening", music.playerState.getValue().title);
            assertTrue(server.MediaServer.streamTickets.toString(), server.MediaServer.streamTickets.stream().anyMatch(t -> t.startsWith("302@")));
            // The row's length, in milliseconds, goes with the played item (shown above as 0:00).
            assertEquals(500L, controller.get().getPlayer().getCurrentMediaItem().mediaMetadata.extras.getLong("musicDurationMs"));

            // 이 곡으로 라디오 in the playing song's 더 보기 menu (on the player's control row, which
            // MusicLaunch composes) closes the menu, and the server's radio
            // for the song (the other songs of its library, its artist's first) replaces the queue,
            // once the server, preparing it a moment, answers the request asked again.
            int asked = server.MediaServer.radioRequests.size();
            server.MediaServer.radioPreparing = 700L;
            ContentHost.Composition controls = MusicLaunch.controlRow(activity, music);
            try {
                controls.compose();
                ShownClicks.of(controls.composer).get("더 보기").invoke();
                controls.compose();
                ShownClicks.of(controls.composer).get("이 곡으로 라디오").invoke();
                controls.compose();
                assertTrue(!ShownText.of(controls.composer).contains("이 곡으로 라디오"));
                // The main looper's clock goes on with the wait the server asks for.
                for (int i = 0; i < 100 && !"Morning".equals(music.playerState.getValue().title); i++) {
                    org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
                    Thread.sleep(30);
                }
            } finally {
                server.MediaServer.radioPreparing = 0L;
                controls.dispose();
            }
            assertEquals("Morning", music.playerState.getValue().title);
            List<Map<String, Object>> radio = new java.util.ArrayList<>(server.MediaServer.radioRequests).subList(asked, server.MediaServer.radioRequests.size());
            assertTrue(radio.toString(), radio.size() >= 2 && radio.stream().allMatch(r -> r.get("request_id").equals(radio.get(0).get("request_id"))));
            assertEquals(302L, ((Number) radio.get(radio.size() - 1).get("track_id")).longValue());
            List<String> queue = new java.util.ArrayList<>();
            for (int i = 0; i < controller.get().getPlayer().getMediaItemCount(); i++) {
                queue.add(String.valueOf(controller.get().getPlayer().getMediaItemAt(i).mediaMetadata.title));
            }
            assertEquals(List.of("Morning", "Attic", "Hallway"), queue.subList(0, 3));
            assertTrue(queue.toString(), !queue.contains("Evening"));

            // 3. Far is a track of the friend's music library (7, on server 12): played once the
            // music is paused, it plays from there; a radio asked for before it, still being
            // prepared, does not replace it when it comes.
            music.toggle();
            PlayerLaunch.waitUntil(() -> !music.playerState.getValue().playing);
            int before = server.MediaServer.radioRequests.size();
            server.MediaServer.radioPreparing = 700L;
            try {
                new ViewModelPlayAction(music, (byte) 1).invoke();
                PlayerLaunch.waitUntil(() -> server.MediaServer.radioRequests.size() > before);
                ShownClicks.of(composition.composer).get("3. Far").invoke();
                PlayerLaunch.waitUntil(() -> "Far".equals(music.playerState.getValue().title) && server.MediaServer.streamTickets.contains("701@7"));
                for (int i = 0; i < 100 && music.session.stateFlow.getValue() != null; i++) {
                    org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
                    Thread.sleep(30);
                }
            } finally {
                server.MediaServer.radioPreparing = 0L;
            }
            assertTrue(server.MediaServer.radioRequests.size() >= before + 2);
            assertEquals("Far", music.playerState.getValue().title);
            assertTrue(server.MediaServer.streamTickets.toString(), server.MediaServer.streamTickets.contains("701@7"));
        });
    }

    @Test
    public void entryOfALibraryNotListedIsNotPlayed() throws Exception {
        // The friend's library is not among the account's libraries: its entry, 3. Far, is not
        // played from another library, while 2. Evening still plays.
        server.MediaServer.unlistedLibraries.add("7");
        try {
            MusicLaunch.withService(controller -> {
                MainActivity activity = MusicLaunch.musicTab();
                ContentHost.Composition composition = ContentHost.of(activity);
                PlayerLaunch.waitUntil(() -> ShownClicks.of(composition.composer).containsKey("3. Far"));
                int before = server.MediaServer.streamTickets.size();
                ShownClicks.of(composition.composer).get("3. Far").invoke();
                // About 1.5 s for a ticket that should not come.
                for (int i = 0; i < 50 && ticketsSince(before).isEmpty(); i++) {
                    org.robolectric.shadows.ShadowLooper.idleMainLooper();
                    Thread.sleep(30);
                }
                assertEquals(List.of(), ticketsSince(before));
                ShownClicks.of(composition.composer).get("2. Evening").invoke();
                PlayerLaunch.waitUntil(() -> ticketsSince(before).contains("302@3"));
                assertEquals(List.of("302@3"), ticketsSince(before));
            });
        } finally {
            server.MediaServer.unlistedLibraries.remove("7");
        }
    }

    @Test
    public void entryIsTakenForTheLibraryOfItsOwnServer() {
        // The friend's server numbers its libraries apart: its music library 3 is not the main
        // server's 3. An entry without source_server_id is the main server's.
        CueRecord main = new CueRecord("main/3", "Music", "music", 3L, null, null, null, null);
        CueRecord friend = new CueRecord("peer/12/3", "Friend's music", "music", 3L, null, null, "https://api.server.example/", "12");
        kotlinx.serialization.json.JsonElement chart = kotlinx.serialization.json.Json.Default.parseToJsonElement(
            "{\"items\":[{\"id\":301,\"title\":\"Morning\",\"library_view_id\":3},"
                + "{\"id\":701,\"title\":\"Far\",\"library_view_id\":3,\"source_server_id\":12}]}");
        List<?> both = (List<?>) MusicParser.INSTANCE.playlist(chart, List.of(friend, main));
        assertEquals(main, ((kotlin.Pair<?, ?>) both.get(0)).getSecond());
        assertEquals(friend, ((kotlin.Pair<?, ?>) both.get(1)).getSecond());
        // With the main library no longer listed, its entry has no library to play from.
        List<?> friendOnly = (List<?>) MusicParser.INSTANCE.playlist(chart, List.of(friend));
        assertEquals(null, ((kotlin.Pair<?, ?>) friendOnly.get(0)).getSecond());
        // The song radio's tracks are read by the same rule.
        kotlinx.serialization.json.JsonObject far = (kotlinx.serialization.json.JsonObject) kotlinx.serialization.json.Json.Default.parseToJsonElement(
            "{\"id\":701,\"title\":\"Far\",\"library_view_id\":3,\"source_server_id\":12,\"thumb_url\":\"covers/far.png\"}");
        MusicTopEntry radioTrack = TrackListUtilsKt.parseTrack(far, List.of(main, friend));
        assertEquals(friend, radioTrack.view);
        // Its cover as the first commit's track readers name it.
        assertEquals("covers/far.png", radioTrack.artwork);
    }

    private static List<String> ticketsSince(int before) {
        List<String> tickets = server.MediaServer.streamTickets;
        synchronized (tickets) {
            return new java.util.ArrayList<>(tickets.subList(before, tickets.size()));
        }
    }
}
