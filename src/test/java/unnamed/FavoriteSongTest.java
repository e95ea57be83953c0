/*
 * Favourite songs ("❤️ 내 애창곡"): signed in, the 음악 tab's MusicViewModel plays a track of the music
 * library (as MusicPlaybackTest does), and the favourite button (MusicHomeScreenKt.FavoriteSongButton)
 * of the player's control row (the first commit's PlaylistControls; the screen that holds that row is
 * not in the tree, so the test composes the row for the playing state) syncs the user's playlists
 * from the server stand-in. A click on 애창곡에 담기 (ActionRunnable
 * kind 27, FavoriteToggler) creates the favourites playlist, which the user has not yet, adds the
 * track to it and shows 애창곡에 담았습니다; the button then offers 애창곡에서 빼기, whose click takes
 * the track out again. Of several playlists under that name, the one with the smallest id is used. A track
 * of a friend's server's library goes in with that server's id.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.ViewModelProvider;
import com.talbenex.tv.MainActivity;
import com.talbenex.tv.TvApp;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = TvApp.class)
public class FavoriteSongTest {
    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    @Test
    public void addThenRemoveFavourite() throws Exception {
        server.MediaServer.userPlaylists.remove("demo-token");
        withFavouriteButton(false, shown -> {
            ShownClicks.of(shown.composer).get("애창곡에 담기").invoke();
            settle(shown, () -> ShownText.of(shown.composer).contains("애창곡에서 빼기"));
            assertEquals("애창곡에 담았습니다.", latestToast());
            List<Map<String, Object>> playlists = server.MediaServer.userPlaylists.get("demo-token");
            assertEquals(1, playlists.size());
            assertEquals("\u2764\ufe0f 내 애창곡", playlists.get(0).get("name"));
            List<?> items = (List<?>) playlists.get(0).get("items");
            assertEquals(items.toString(), 1, items.size());
            assertEquals(301L, ((Number) ((Map<?, ?>) items.get(0)).get("metadata_item_id")).longValue());
            assertFalse(items.toString(), ((Map<?, ?>) items.get(0)).containsKey("source_server_id"));

            ShownClicks.of(shown.composer).get("애창곡에서 빼기").invoke();
            settle(shown, () -> ShownText.of(shown.composer).contains("애창곡에 담기"));
            assertEquals("애창곡에서 뺐습니다.", latestToast());
            assertTrue(items.toString(), items.isEmpty());
            assertEquals(1, playlists.size());
        });
    }

    /** Of the playlists under the favourites' name (7, listed first, then 3 and 5), the one with the smallest id is used. */
    @Test
    public void ofTwoFavouritesListsTheSmallerIdIsUsed() throws Exception {
        List<Map<String, Object>> mine = java.util.Collections.synchronizedList(new java.util.ArrayList<>(List.of(
                favourites(7L), favourites(3L), favourites(5L))));
        server.MediaServer.userPlaylists.put("demo-token", mine);
        withFavouriteButton(false, shown -> {
            ShownClicks.of(shown.composer).get("애창곡에 담기").invoke();
            settle(shown, () -> ShownText.of(shown.composer).contains("애창곡에서 빼기"));
            assertEquals(3, mine.size());
            assertEquals(0, ((List<?>) mine.get(0).get("items")).size());
            assertEquals(1, ((List<?>) mine.get(1).get("items")).size());
            assertEquals(0, ((List<?>) mine.get(2).get("items")).size());
        });
        server.MediaServer.userPlaylists.remove("demo-token");
    }

    /** A track of a friend's server's library goes in with that server and its track id there. */
    @Test
    public void friendsTrackIsAddedWithItsServer() throws Exception {
        server.MediaServer.userPlaylists.remove("demo-token");
        withFavouriteButton(true, shown -> {
            ShownClicks.of(shown.composer).get("애창곡에 담기").invoke();
            settle(shown, () -> ShownText.of(shown.composer).contains("애창곡에서 빼기"));
            Map<?, ?> item = (Map<?, ?>) ((List<?>) server.MediaServer.userPlaylists.get("demo-token").get(0).get("items")).get(0);
            assertEquals(7L, ((Number) item.get("library_view_id")).longValue());
            assertEquals(12L, ((Number) item.get("source_server_id")).longValue());
            assertEquals(List.of(701L), ((List<?>) item.get("source_track_ids")).stream().map(id -> ((Number) id).longValue()).toList());
        });
        server.MediaServer.userPlaylists.remove("demo-token");
    }

    /** What a test does with the player's control row, composed for the playing track. */
    interface ButtonBody {
        void run(ContentHost.Composition shown) throws Exception;
    }

    /**
     * Plays Morning of the music library (or Far of the friend's) and composes the player's control
     * row for it, with its favourite button (enabled once the favourites are synced, the loading flag
     * of its state), then runs body.
     */
    private static void withFavouriteButton(boolean friends, ButtonBody body) throws Exception {
        MusicLaunch.withService(controller -> {
            TvApp app = (TvApp) RuntimeEnvironment.getApplication();
            MainActivity activity = MusicLaunch.musicTab();
            CueRecord library = friends ? MusicLaunch.friendsLibrary(activity) : MusicLaunch.library(activity);
            MusicViewModel music = new ViewModelProvider(SessionViewModels.of(activity)).get(MusicViewModel.class);
            music.start(List.of(friends ? MusicLaunch.track(library, 1, "Far", 701) : MusicLaunch.track(library, 1, "Morning", 301)), 0, false);
            PlayerLaunch.waitUntil(() -> music.playerState.getValue().lyricsTrack != null);
            ContentHost.Composition shown = MusicLaunch.controlRow(activity, music);
            try {
                settle(shown, () -> app.getFavoriteSongManager().getFavoritesState().getValue().loading);
                shown.compose();
                body.run(shown);
            } finally {
                shown.dispose();
            }
        });
    }

    /** An empty playlist under the favourites' name, as the stand-in keeps it. */
    private static Map<String, Object> favourites(long id) {
        Map<String, Object> playlist = new java.util.LinkedHashMap<>();
        playlist.put("id", id);
        playlist.put("name", "\u2764\ufe0f 내 애창곡");
        playlist.put("items", new java.util.ArrayList<Map<String, Object>>());
        return playlist;
    }

    private static String latestToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Runs the main looper, composing the row each round, until the condition holds (10 s at most). */
    private static void settle(ContentHost.Composition composition, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 330 && !condition.getAsBoolean(); i++) {
            composition.compose();
            ShadowLooper.idleMainLooper();
            Thread.sleep(30);
        }
        composition.compose();
    }
}
