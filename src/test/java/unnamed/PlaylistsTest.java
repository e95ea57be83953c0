/*
 * The playlists tab: in the 음악 tab, the music library's bottom bar opens 플레이리스트, which lists
 * the user's playlists from the server stand-in (GET music-playlists) under "+ 만들기". Creating one
 * lists it; its card opens it on the playlist screen (name, track count, its track, play, shuffle,
 * rename, delete), which Back closes; renaming (whose dialog Back closes alone) sends the name
 * typed into its field (PATCH music-playlists/{id}), which the open playlist then shows; deleting it, confirmed, removes it
 * from the server and from the list. 전체 듣기 plays the playlist's tracks in order in the music
 * service with their covers, artists, codes and lengths, a track's row plays them from that track
 * and 셔플 plays them shuffled (also on a controller that connects first). The playlist's cover is its track's image,
 * asked for on the server of the track's library with that server's credentials (also when the
 * cover comes with a later load of the playlist); a cover that fails to load is asked for again.
 * Each visit to the tab lists the playlists again. An empty playlist's 곡 찾기 opens the music search;
 * the 애창곡 tab opens the playlist "❤️ 내 애창곡" (before any is made, its empty state). A playlist
 * whose tracks cannot be read while the server is down is not opened as an empty one.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.talbenex.tv.MainActivity;
import com.talbenex.tv.TvApp;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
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
public class PlaylistsTest {
    private static final String NAME = "새 플레이리스트";
    private static final String RENAMED = "바뀐 이름";

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void createOpenRenameDelete() throws Exception {
        TestServer.signIn();
        MusicLaunch.withoutService();
        server.MediaServer.userPlaylists.remove("demo-token");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ContentHost.Composition composition = ContentHost.of(activity);
        settle(() -> shown(composition).contains("음악"));
        ShownClicks.of(composition.composer).get("음악").invoke();
        settle(() -> ShownClicks.of(composition.composer).containsKey("플레이리스트"));
        // No favourites made yet: the 애창곡 tab says how to add some.
        ShownClicks.of(composition.composer).get("애창곡").invoke();
        settle(() -> shown(composition).contains("하트로 담아요"));
        assertTrue(shown(composition).toString(), shown(composition).contains("하트로 담아요"));
        ShownClicks.of(composition.composer).get("플레이리스트").invoke();
        settle(() -> shown(composition).contains("+ 만들기"));
        assertFalse(shown(composition).toString(), shown(composition).contains(NAME));

        ShownClicks.of(composition.composer).get("+ 만들기").invoke();
        settle(() -> ShownClicks.of(composition.composer).containsKey(NAME));
        // Its card (MusicScreensKt2.PlaylistCard) shows the name and the track count.
        assertTrue(shown(composition).toString(), shown(composition).contains(NAME) && shown(composition).contains("0곡"));
        assertEquals(1, server.MediaServer.userPlaylists.get("demo-token").size());
        // Opened empty, its 곡 찾기 goes to the music search.
        ShownClicks.of(composition.composer).get(NAME).invoke();
        settle(() -> ShownClicks.of(composition.composer).containsKey("곡 찾기"));
        ShownClicks.of(composition.composer).get("곡 찾기").invoke();
        settle(() -> shown(composition).contains("search"));
        assertTrue(shown(composition).toString(), shown(composition).contains("search") && !shown(composition).contains("0곡"));
        ShownClicks.of(composition.composer).get("플레이리스트").invoke();
        settle(() -> shown(composition).contains("0곡"));
        activity.getOnBackPressedDispatcher().onBackPressed();
        settle(() -> shown(composition).contains("+ 만들기"));

        // A track in it, as adding one to the playlist leaves it on the server.
        Map<String, Object> item = new java.util.LinkedHashMap<>();
        item.put("id", 9001L);
        item.put("metadata_item_id", 301L);
        item.put("library_view_id", 3L);
        item.put("title", "Morning");
        ((List<Map<String, Object>>) server.MediaServer.userPlaylists.get("demo-token").get(0).get("items")).add(item);
        // With the server down its card opens nothing, not an empty playlist.
        server.MediaServer.unreachable.add("media.example");
        try {
            ShownClicks.of(composition.composer).get(NAME).invoke();
            settle(() -> false);
            assertFalse(shown(composition).toString(), shown(composition).contains("전체 듣기"));
        } finally {
            server.MediaServer.unreachable.remove("media.example");
        }
        ShownClicks.of(composition.composer).get(NAME).invoke();
        settle(() -> shown(composition).contains("1곡"));
        List<String> page = shown(composition);
        assertTrue(page.toString(), page.contains("1곡") && page.contains("Morning") && page.contains("전체 듣기")
                && page.contains("이름 바꾸기") && page.contains("지우기"));

        // Back closes it (the list again), and its card opens it once more.
        activity.getOnBackPressedDispatcher().onBackPressed();
        settle(() -> shown(composition).contains("+ 만들기"));
        assertTrue(shown(composition).toString(), shown(composition).contains("+ 만들기") && !shown(composition).contains("전체 듣기"));
        ShownClicks.of(composition.composer).get(NAME).invoke();
        settle(() -> shown(composition).contains("1곡"));

        // Rename: Back closes the dialog alone (the playlist stays open); its confirm sends the name
        // typed into its field.
        ShownClicks.of(composition.composer).get("이름 바꾸기").invoke();
        settle(() -> ShownClicks.of(composition.composer).containsKey("확인"));
        activity.getOnBackPressedDispatcher().onBackPressed();
        settle(() -> !shown(composition).contains("확인"));
        assertTrue(shown(composition).toString(), shown(composition).contains("전체 듣기") && !shown(composition).contains("확인"));
        ShownClicks.of(composition.composer).get("이름 바꾸기").invoke();
        settle(() -> shown(composition).contains("확인"));
        // The name field has focus: OK presses nothing behind the dialog (전체 듣기).
        ShadowLooper.idleMainLooper();
        assertFalse(ComposeColorDefault.click());
        ShownClicks.inputOf(composition.composer).invoke(RENAMED);
        ShownClicks.of(composition.composer).get("확인").invoke();
        settle(() -> RENAMED.equals(server.MediaServer.userPlaylists.get("demo-token").get(0).get("name"))
                && shown(composition).contains(RENAMED));
        assertEquals(RENAMED, server.MediaServer.userPlaylists.get("demo-token").get(0).get("name"));
        assertTrue(shown(composition).toString(), shown(composition).contains(RENAMED) && shown(composition).contains("전체 듣기"));

        // The delete dialog opens on 취소: OK closes it, the playlist kept.
        ShownClicks.of(composition.composer).get("지우기").invoke();
        settle(() -> ShownClicks.of(composition.composer).containsKey("삭제"));
        ShadowLooper.idleMainLooper();
        assertTrue(ComposeColorDefault.click());
        settle(() -> !shown(composition).contains("삭제"));
        assertTrue(shown(composition).toString(), !shown(composition).contains("삭제") && shown(composition).contains(RENAMED));
        ShownClicks.of(composition.composer).get("지우기").invoke();
        settle(() -> ShownClicks.of(composition.composer).containsKey("삭제"));
        ShownClicks.of(composition.composer).get("삭제").invoke();
        settle(() -> shown(composition).contains("+ 만들기") && !shown(composition).contains(RENAMED));
        assertTrue(server.MediaServer.userPlaylists.get("demo-token").isEmpty());
        assertFalse(shown(composition).toString(), shown(composition).contains(RENAMED));

        // One made elsewhere meanwhile (as 애창곡에 담기 makes one) shows when the tab is opened again.
        Map<String, Object> made = new java.util.LinkedHashMap<>();
        made.put("id", 9100L);
        made.put("name", "❤️ 내 애창곡");
        made.put("items", new java.util.ArrayList<>(List.of(item)));
        server.MediaServer.userPlaylists.get("demo-token").add(made);
        ShownClicks.of(composition.composer).get("홈").invoke();
        settle(() -> !shown(composition).contains("+ 만들기"));
        ShownClicks.of(composition.composer).get("플레이리스트").invoke();
        settle(() -> shown(composition).contains("❤️ 내 애창곡"));
        assertTrue(shown(composition).toString(), shown(composition).contains("❤️ 내 애창곡"));
        // The 애창곡 tab opens it, its track listed.
        ShownClicks.of(composition.composer).get("애창곡").invoke();
        settle(() -> shown(composition).contains("Morning"));
        assertTrue(shown(composition).toString(), shown(composition).contains("Morning") && !shown(composition).contains("+ 만들기"));
        server.MediaServer.userPlaylists.remove("demo-token");
    }

    /**
     * A late answer for a playlist left does not replace the one picked after it: neither the tracks
     * of one picked before, nor a delete that closes the playlist it deleted.
     */
    @Test
    public void lateAnswerLeavesTheNewerPick() throws Exception {
        TestServer.signIn();
        MusicLaunch.withoutService();
        List<Map<String, Object>> mine = java.util.Collections.synchronizedList(new java.util.ArrayList<>());
        for (String name : new String[] {"첫째", "둘째"}) {
            Map<String, Object> item = new java.util.LinkedHashMap<>(Map.of("id", 9000L + mine.size(), "metadata_item_id", 301L,
                    "library_view_id", 3L, "title", name + " 곡"));
            mine.add(new java.util.LinkedHashMap<>(Map.of("id", 7100L + mine.size(), "name", name,
                    "items", new java.util.ArrayList<>(List.of(item)))));
        }
        server.MediaServer.userPlaylists.put("demo-token", mine);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ContentHost.Composition composition = ContentHost.of(activity);
        settle(() -> shown(composition).contains("음악"));
        ShownClicks.of(composition.composer).get("음악").invoke();
        settle(() -> ShownClicks.of(composition.composer).containsKey("플레이리스트"));
        ShownClicks.of(composition.composer).get("플레이리스트").invoke();
        settle(() -> ShownClicks.of(composition.composer).containsKey("둘째"));
        server.MediaServer.slow.add("media.example");
        try {
            ShownClicks.of(composition.composer).get("첫째").invoke();
            Thread.sleep(300);
        } finally {
            server.MediaServer.slow.remove("media.example");
        }
        ShownClicks.of(composition.composer).get("둘째").invoke();
        settle(() -> shown(composition).contains("둘째 곡"));
        waitOut();
        assertTrue(shown(composition).toString(), shown(composition).contains("둘째 곡") && !shown(composition).contains("첫째 곡"));

        // 둘째 deleted (its answer late), then, back on the list, 첫째 opened meanwhile stays open.
        ShownClicks.of(composition.composer).get("지우기").invoke();
        settle(() -> ShownClicks.of(composition.composer).containsKey("삭제"));
        server.MediaServer.slow.add("media.example");
        try {
            ShownClicks.of(composition.composer).get("삭제").invoke();
            Thread.sleep(300);
        } finally {
            server.MediaServer.slow.remove("media.example");
        }
        activity.getOnBackPressedDispatcher().onBackPressed();
        settle(() -> ShownClicks.of(composition.composer).containsKey("첫째"));
        ShownClicks.of(composition.composer).get("첫째").invoke();
        settle(() -> shown(composition).contains("첫째 곡"));
        waitOut();
        assertTrue(shown(composition).toString(), shown(composition).contains("첫째 곡"));
    }

    /** Runs the main looper for 2.5 s, past a late answer. */
    private static void waitOut() throws InterruptedException {
        for (int i = 0; i < 80; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(30);
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void playAllPlaysTheTracksInOrder() throws Exception {
        MusicLaunch.withService(controller -> {
            server.MediaServer.userPlaylists.remove("demo-token");
            MainActivity activity = MusicLaunch.musicTab();
            CueRecord library = MusicLaunch.library(activity);
            ContentHost.Composition composition = ContentHost.of(activity);
            ShownClicks.of(composition.composer).get("플레이리스트").invoke();
            settle(() -> shown(composition).contains("+ 만들기"));
            ShownClicks.of(composition.composer).get("+ 만들기").invoke();
            // The new playlist's card, once the server has it.
            settle(() -> ShownClicks.of(composition.composer).containsKey(NAME));
            assertTrue(shown(composition).toString(), ShownClicks.of(composition.composer).containsKey(NAME));
            List<Map<String, Object>> items = (List<Map<String, Object>>) server.MediaServer.userPlaylists.get("demo-token").get(0).get("items");
            long[][] tracks = {{9001L, 301L}, {9002L, 302L}};
            for (long[] track : tracks) {
                Map<String, Object> item = new java.util.LinkedHashMap<>();
                item.put("id", track[0]);
                item.put("metadata_item_id", track[1]);
                item.put("library_view_id", library.libraryId);
                item.put("title", "#" + track[1]);
                item.put("thumb_url", "thumbs/" + track[1] + ".png");
                item.put("artist", "The Examples");
                item.put("track_code", "T" + track[1]);
                item.put("duration_sec", 0.5);
                if (track[1] == 301L) item.put("artist_title", "Singalong Club");
                items.add(item);
            }
            ShownClicks.of(composition.composer).get(NAME).invoke();
            settle(() -> shown(composition).contains("2곡") && ShownClicks.of(composition.composer).containsKey("전체 듣기"));
            ShownClicks.of(composition.composer).get("전체 듣기").invoke();

            androidx.media3.exoplayer.ExoPlayer player = controller.get().getPlayer();
            PlayerLaunch.waitUntil(() -> player.isPlaying());
            assertEquals(2, player.getMediaItemCount());
            assertEquals(library.libraryId + ":301:301", player.getMediaItemAt(0).mediaId);
            assertEquals(library.libraryId + ":302:302", player.getMediaItemAt(1).mediaId);
            // Each plays with its cover, from its library's server, and its artist (its artist_title,
            // else the item's artist).
            assertEquals("thumbs/302.png", player.getMediaItemAt(1).mediaMetadata.artworkUri.getLastPathSegment());
            assertEquals("Singalong Club", String.valueOf(player.getMediaItemAt(0).mediaMetadata.artist));
            assertEquals("The Examples", String.valueOf(player.getMediaItemAt(1).mediaMetadata.artist));
            // ... with its code and length.
            assertEquals("T302", player.getMediaItemAt(1).mediaMetadata.extras.getString("musicCode"));
            assertEquals(500L, player.getMediaItemAt(1).mediaMetadata.extras.getLong("musicDurationMs"));
            assertEquals(0, player.getCurrentMediaItemIndex());
            // A track's row plays the playlist from that track.
            ShownClicks.of(composition.composer).get("#302").invoke();
            PlayerLaunch.waitUntil(() -> player.getCurrentMediaItemIndex() == 1);
            assertEquals(2, player.getMediaItemCount());
            assertEquals(1, player.getCurrentMediaItemIndex());
            // 셔플 plays them shuffled, also when the music screen's controller has to connect first.
            player.clearMediaItems();
            ShownClicks.of(composition.composer).get("셔플").invoke();
            PlayerLaunch.waitUntil(() -> player.getShuffleModeEnabled() && player.getMediaItemCount() == 2);
            assertEquals(2, player.getMediaItemCount());
            player.setShuffleModeEnabled(false);
            new androidx.lifecycle.ViewModelProvider(SessionViewModels.of(activity)).get(MusicViewModel.class).disconnect();
            ShownClicks.of(composition.composer).get("셔플").invoke();
            PlayerLaunch.waitUntil(player::getShuffleModeEnabled);
            assertTrue(player.getShuffleModeEnabled());
        });
    }

    @Test
    @SuppressWarnings("unchecked")
    public void coverIsLoadedFromItsServerWithItsCredentials() throws Exception {
        TestServer.signIn();
        MusicLaunch.withoutService();
        // A playlist whose track, of the friend's library, has its cover on the friend's server.
        Map<String, Object> item = new java.util.LinkedHashMap<>();
        item.put("id", 9101L);
        item.put("metadata_item_id", 701L);
        item.put("library_view_id", 7L);
        item.put("source_server_id", 12L);
        item.put("title", "Far");
        Map<String, Object> playlist = new java.util.LinkedHashMap<>();
        playlist.put("id", 9100L);
        playlist.put("name", "표지");
        playlist.put("items", new java.util.ArrayList<>(List.of(item)));
        server.MediaServer.userPlaylists.put("demo-token", java.util.Collections.synchronizedList(new java.util.ArrayList<>(List.of(playlist))));
        MainActivity activity = MusicLaunch.musicTab();
        CueRecord friends = MusicLaunch.friendsLibrary(activity);
        // The friend's server, as a play of its music finds it.
        MusicLibraryRepository repository = ((TvApp) RuntimeEnvironment.getApplication()).getAppGraph().pairingManager;
        kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> repository.resolveSource(friends, false, null, (kotlin.coroutines.Continuation) continuation));
        int asked = server.MediaServer.assetRequests.size();
        ContentHost.Composition composition = ContentHost.of(activity);
        ShownClicks.of(composition.composer).get("플레이리스트").invoke();
        // The playlists the server holds are listed when the tab opens.
        settle(() -> ShownClicks.of(composition.composer).containsKey("표지"));
        ShownClicks.of(composition.composer).get("표지").invoke();
        settle(() -> shown(composition).contains("Far"));
        // Its track gets a cover on the server; the playlist loaded again (renamed to the name it has) shows it.
        item.put("thumb_url", "/media-assets/covers/quiet-hours.png");
        ShownClicks.of(composition.composer).get("이름 바꾸기").invoke();
        settle(() -> ShownClicks.of(composition.composer).containsKey("확인"));
        ShownClicks.of(composition.composer).get("확인").invoke();
        settle(() -> server.MediaServer.assetRequests.size() > asked);
        assertEquals(List.of("covers/quiet-hours.png with credentials"), assetsSince(asked));

        // A cover the server does not have is asked for again a second later.
        int before = server.MediaServer.assetRequests.size();
        item.put("thumb_url", "/media-assets/covers/missing.png");
        ShownClicks.of(composition.composer).get("이름 바꾸기").invoke();
        settle(() -> ShownClicks.of(composition.composer).containsKey("확인"));
        ShownClicks.of(composition.composer).get("확인").invoke();
        // The looper's clock moves on too, for the retry's wait.
        for (int i = 0; i < 330 && assetsSince(before).size() < 2; i++) {
            ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(30);
        }
        List<String> missing = assetsSince(before);
        assertEquals(missing.toString(), List.of("covers/missing.png with credentials", "covers/missing.png with credentials"),
                missing.subList(0, Math.min(2, missing.size())));
    }

    /** The media-assets files asked for since the first since requests. */
    private static List<String> assetsSince(int since) {
        synchronized (server.MediaServer.assetRequests) {
            return new java.util.ArrayList<>(server.MediaServer.assetRequests.subList(since, server.MediaServer.assetRequests.size()));
        }
    }

    private static List<String> shown(ContentHost.Composition composition) {
        return ShownText.of(composition.composer);
    }

    /** Runs the main looper until done holds (10 s at most); the loads run on IO threads. */
    private static void settle(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 330 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(30);
        }
    }
}
