/*
 * Music search (the library menu's 음악 검색): a typed query (the field hands it to the search's view
 * model, sent whole: an & stays in it) asks each music library of the server stand-in for artists, albums and tracks
 * (libraries/{id}/search); the list shows the best match (the hit whose title or subtitle, such as
 * a song's artist, holds the query earliest; else the first song) over a group per kind, and a hit opens its
 * album or plays its track; a query that finds nothing says so. Back closes the album onto the
 * search, and the search onto the music home. A query of initial consonants
 * alone is not searched: the list asks for names instead. A friend's server's music library is
 * searched on that server, its hits after the app's own even when they come first.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.ViewModelProvider;
import com.talbenex.tv.MainActivity;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = com.talbenex.tv.TvApp.class)
public class MusicSearchTest {
    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    /** Signed in, without the music service: the activity on its 음악 tab. */
    private static MainActivity musicTabAlone() throws Exception {
        TestServer.signIn();
        MusicLaunch.withoutService();
        return MusicLaunch.musicTab();
    }

    /** The music tab's search route, its library list loaded: what typing into its query field runs. */
    private static Transform2 search(MainActivity activity) throws InterruptedException {
        MusicLaunch.library(activity);
        Composer composer = ContentHost.of(activity).composer;
        ShownClicks.of(composer).get("음악 검색").invoke();
        PlayerLaunch.waitUntil(() -> ShownClicks.inputOf(composer) != null);
        return ShownClicks.inputOf(composer);
    }

    @Test
    public void queryFindsAndOpensAnAlbum() throws Exception {
        MainActivity activity = musicTabAlone();
        Composer composer = ContentHost.of(activity).composer;
        Transform2 search = search(activity);
        search.invoke("ㅋㄹㄷ");
        PlayerLaunch.waitUntil(() -> ShownText.of(composer).contains("초성 대신 아티스트, 앨범 또는 곡 이름을 입력해 주세요."));
        assertTrue(ShownText.of(composer).toString(), ShownText.of(composer).contains("초성 대신 아티스트, 앨범 또는 곡 이름을 입력해 주세요.")
                && !ShownText.of(composer).contains("검색 결과가 없습니다."));
        // Sent whole (the server would take "quiet " alone from a raw "&"), it finds nothing; a
        // typed query searches the library list already held.
        int listed = server.MediaServer.libraryListRequests.get();
        search.invoke("quiet & nothing like it");
        PlayerLaunch.waitUntil(() -> ShownText.of(composer).contains("검색 결과가 없습니다."));
        assertTrue(ShownText.of(composer).toString(), ShownText.of(composer).contains("검색 결과가 없습니다."));
        assertEquals(listed, server.MediaServer.libraryListRequests.get());
        search.invoke("quiet");
        PlayerLaunch.waitUntil(() -> ShownText.of(composer).contains("Quiet Hours") && !ShownText.of(composer).contains("불러오는 중…"));
        // Only the album holds the query: it is the best match, and no song or artist group shows.
        List<String> shown = ShownText.of(composer);
        assertEquals(shown.toString(), shown.indexOf("가장 맞는 결과") + 1, shown.indexOf("Quiet Hours"));
        assertFalse(shown.toString(), shown.contains("곡") || shown.contains("아티스트") || shown.contains("검색 결과가 없습니다."));
        ShownClicks.of(composer).get("Quiet Hours").invoke();
        PlayerLaunch.waitUntil(() -> ShownText.of(composer).contains("2. Evening"));
        assertTrue(ShownText.of(composer).toString(), ShownText.of(composer).containsAll(List.of("1. Morning", "2. Evening")));
        // Back closes the album onto the search, and Back there closes the search: the music home.
        activity.getOnBackPressedDispatcher().onBackPressed();
        PlayerLaunch.waitUntil(() -> !ShownText.of(composer).contains("2. Evening"));
        assertFalse(ShownText.of(composer).toString(), ShownText.of(composer).contains("새로 들어온 앨범"));
        activity.getOnBackPressedDispatcher().onBackPressed();
        PlayerLaunch.waitUntil(() -> ShownText.of(composer).contains("새로 들어온 앨범"));
        assertTrue(ShownText.of(composer).toString(), ShownText.of(composer).contains("새로 들어온 앨범"));
    }

    /**
     * A music library that a friend's server shares is searched on that server too; while that
     * server cannot be reached, the search says it could not load and its retry asks again.
     */
    @Test
    public void friendsLibraryIsSearchedOnItsServer() throws Exception {
        MainActivity activity = musicTabAlone();
        Composer composer = ContentHost.of(activity).composer;
        Transform2 search = search(activity);
        search.invoke("far away");
        PlayerLaunch.waitUntil(() -> ShownText.of(composer).contains("Far Away") && !ShownText.of(composer).contains("불러오는 중…"));
        assertTrue(ShownText.of(composer).toString(), ShownText.of(composer).contains("Far Away"));

        server.MediaServer.unreachable.add("api.server.example");
        try {
            search.invoke("far");
            PlayerLaunch.waitUntil(() -> ShownText.of(composer).contains("불러오지 못했습니다."));
            assertTrue(ShownText.of(composer).toString(), ShownText.of(composer).contains("불러오지 못했습니다.")
                    && !ShownText.of(composer).contains("Far Away"));
        } finally {
            server.MediaServer.unreachable.remove("api.server.example");
        }
        int listed = server.MediaServer.libraryListRequests.get();
        ShownClicks.of(composer).get("다시 시도").invoke();
        PlayerLaunch.waitUntil(() -> ShownText.of(composer).contains("Far Away") && !ShownText.of(composer).contains("불러오는 중…"));
        // The retry asks for the library list anew.
        assertTrue(server.MediaServer.libraryListRequests.get() > listed);
        assertTrue(ShownText.of(composer).toString(), ShownText.of(composer).contains("Far Away"));

        // A query typed while the retry's library list loads is the one searched, not the failed one.
        server.MediaServer.unreachable.add("api.server.example");
        try {
            search.invoke("far");
            PlayerLaunch.waitUntil(() -> ShownText.of(composer).contains("불러오지 못했습니다."));
        } finally {
            server.MediaServer.unreachable.remove("api.server.example");
        }
        server.MediaServer.slow.add("media.example");
        try {
            ShownClicks.of(composer).get("다시 시도").invoke();
            search.invoke("quiet");
            PlayerLaunch.waitUntil(() -> server.MediaServer.libraryListRequests.get() > listed + 1);
            PlayerLaunch.waitUntil(() -> ShownText.of(composer).contains("Quiet Hours") && !ShownText.of(composer).contains("불러오는 중…"));
            // The retry's own search, once the list is in, answers a second late too.
            for (int i = 0; i < 100; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(30);
            }
        } finally {
            server.MediaServer.slow.remove("media.example");
        }
        assertTrue(ShownText.of(composer).toString(), ShownText.of(composer).contains("quiet") && !ShownText.of(composer).contains("Far Away"));

        // The friend's answer first (the app's server slow): the hits still keep the libraries' order,
        // so of the two artists that start with the query, the app's own is the best match.
        server.MediaServer.slow.add("media.example");
        try {
            search.invoke("the");
            PlayerLaunch.waitUntil(() -> ShownText.of(composer).containsAll(List.of("The Examples", "The Neighbours"))
                    && !ShownText.of(composer).contains("불러오는 중…"));
        } finally {
            server.MediaServer.slow.remove("media.example");
        }
        List<String> shown = ShownText.of(composer);
        assertEquals(shown.toString(), shown.indexOf("가장 맞는 결과") + 1, shown.indexOf("The Examples"));
    }

    @Test
    public void bestMatchPlays() throws Exception {
        MusicLaunch.withService(controller -> {
            MainActivity activity = MusicLaunch.musicTab();
            Composer composer = ContentHost.of(activity).composer;
            Transform2 search = search(activity);
            // "ing" comes later in Late Morning Café than in Morning and Evening, but first in its artist's name
            // (Singalong Club): it is the best match.
            search.invoke("ing");
            PlayerLaunch.waitUntil(() -> ShownText.of(composer).containsAll(List.of("Evening", "Late Morning Café")));
            assertEquals(ShownText.of(composer).toString(), ShownText.of(composer).indexOf("가장 맞는 결과") + 1,
                    ShownText.of(composer).indexOf("Late Morning Café"));
            // "cafe" is in no title as written (the server finds Café): the first song is the best match.
            search.invoke("cafe");
            PlayerLaunch.waitUntil(() -> !ShownText.of(composer).contains("Evening") && ShownText.of(composer).contains("Late Morning Café"));
            assertEquals(ShownText.of(composer).toString(), ShownText.of(composer).indexOf("가장 맞는 결과") + 1,
                    ShownText.of(composer).indexOf("Late Morning Café"));
            // "n" comes first in the friend's song Near, later in Morning, Evening and The Neighbours.
            search.invoke("n");
            PlayerLaunch.waitUntil(() -> ShownText.of(composer).indexOf("가장 맞는 결과") + 1 == ShownText.of(composer).indexOf("Near"));
            List<String> shown = ShownText.of(composer);
            assertEquals(shown.toString(), shown.indexOf("가장 맞는 결과") + 1, shown.indexOf("Near"));
            ShownClicks.of(composer).get("Near").invoke();
            MusicViewModel music = new ViewModelProvider(SessionViewModels.of(activity)).get(MusicViewModel.class);
            PlayerLaunch.waitUntil(() -> music.playerState.getValue().playing);
            assertEquals("Near", music.playerState.getValue().title);
        });
    }
}
