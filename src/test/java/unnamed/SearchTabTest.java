/*
 * The Search tab: signed in, a click on the header's 검색 icon shows the title search screen
 * (SearchViewModel2 with its prompt); a query typed there (the search field's value-change
 * handler, submitSearch(q, false)) brings the matching titles of the tv and movie libraries from
 * the server stand-in (libraries/{lib}/search), and only those; a one-character query lists the
 * titles starting with it before those holding it, in the server's order; a query with no hits says so. A query of initial consonants
 * alone goes to the server's 초성 search (auth/talbenex/initial-search) instead. A title found opens
 * its detail, which Back closes. A peer server's
 * library (Friend's films on server 12) is reached with the browse token that the server resolver
 * (SpoilerRepository) gets from the federation and stores in files/cache/servers.json, and which
 * goes with that server's own images only; a stored token is used again, unless it has expired or was
 * stored for another address of the server; a late refusal of an expired token keeps its successor.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.ViewModelProvider;
import com.talbenex.tv.MainActivity;
import com.talbenex.tv.TvApp;
import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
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
public class SearchTabTest {
    private static final String PROMPT = "작품 제목이나 초성(예: ㅋㄹㄷ)을 입력하세요.";

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    @Test
    public void searchTabFindsTitles() throws Exception {
        ActivitySearch search = open();
        List<String> shown = search(search, "harbour", "Blue Harbour");
        assertTrue(shown.toString(), shown.contains("Blue Harbour"));
        assertFalse(shown.toString(), shown.contains("Night Train") || shown.contains("Garden Stories"));
        // Accents and punctuation are not compared, as the server's search does not compare them.
        shown = search(search, "Blue-Harbóur", "Blue Harbour");
        assertTrue(shown.toString(), shown.contains("Blue Harbour"));
        // A title found opens its detail in place of the results, and Back brings them back.
        ShownClicks.of(search.composition.composer).get("Blue Harbour").invoke();
        shown = settle(search.composition, "처음부터");
        assertTrue(shown.toString(), shown.contains("처음부터") && !shown.contains("harbour"));
        search.activity.getOnBackPressedDispatcher().onBackPressed();
        shown = settle(search.composition, "harbour");
        assertTrue(shown.toString(), shown.contains("Blue Harbour") && !shown.contains("처음부터"));
        // A one-character query: the title that starts with it first, then those that hold it, in
        // the server's order (Blue Harbour, Slow Tide, Paper Moon, Long Road, Northern Lights).
        List<String> movies = List.of("Open Field", "Blue Harbour", "Slow Tide", "Paper Moon", "Long Road", "Northern Lights");
        shown = search(search, "o", "Northern Lights");
        assertEquals(movies, shown.stream().filter(movies::contains).collect(java.util.stream.Collectors.toList()));
        // A query that matches nothing says so.
        shown = search(search, "zzqx", "찾는 작품이 없습니다.");
        assertTrue(shown.toString(), shown.contains("찾는 작품이 없습니다.") && !shown.contains("Blue Harbour"));
    }

    @Test
    public void initialConsonantsFindTheirTitle() throws Exception {
        ActivitySearch search = open();
        List<String> shown = search(search, "ㅂㅂㄷ", "밤바다");
        assertTrue(shown.toString(), shown.contains("밤바다"));
        assertFalse(shown.toString(), shown.contains("Blue Harbour") || shown.contains("Night Train"));
        // A Korean keyboard joins ㄱ then ㅅ into one letter, ㄳ, which stands for both.
        server.MediaServer.extraItems.add(new java.util.LinkedHashMap<>(java.util.Map.of("id", 9100, "library", 1, "type", "movie",
                "kind", "movie", "title", "감사한 바다")));
        try {
            shown = search(search, "ㄳㅎㅂㄷ", "감사한 바다");
            assertTrue(shown.toString(), shown.contains("감사한 바다"));
        } finally {
            server.MediaServer.extraItems.clear();
        }
    }

    @Test
    public void peerServersTitleIsSearchedWithItsBrowseToken() throws Exception {
        int asked = server.MediaServer.browseTokenRequests.size();
        ActivitySearch search = open();
        List<String> shown = search(search, "meadow", "Far Meadow");
        // The friend's server answers only to the token the federation gave for its library.
        assertTrue(shown.toString(), shown.contains("Far Meadow"));
        assertEquals(List.of("12:6"), server.MediaServer.browseTokenRequests.subList(asked, server.MediaServer.browseTokenRequests.size()));
        // The token is kept for the next searches, and stored for the next start.
        search(search, "far", "Far Meadow");
        assertEquals(asked + 1, server.MediaServer.browseTokenRequests.size());
        File stored = storedServers();
        for (int i = 0; i < 100 && !stored.isFile(); i++) {
            Thread.sleep(30);
        }
        String text = new String(Files.readAllBytes(stored.toPath()), StandardCharsets.UTF_8);
        assertTrue(text, text.contains("peer:12:6") && text.contains("\"token\":\"browse-12-"));
        // The token goes with that server's own images only, not with those of another host.
        SpoilerRepository servers = ((TvApp) RuntimeEnvironment.getApplication()).getAppGraph().catalogRepository;
        String token = servers.authorizeUrl("peer:12:6", "media-assets/posters/blue.png").accessToken;
        assertTrue(token, token != null && token.startsWith("browse-12-"));
        assertNull(servers.authorizeUrl("peer:12:6", "https://cdn.example/media-assets/posters/blue.png").accessToken);
        // Nor to another port of that host, nor to a path that is not an image's.
        assertNull(servers.authorizeUrl("peer:12:6", "https://api.server.example:8443/media-assets/posters/blue.png").accessToken);
        assertNull(servers.authorizeUrl("peer:12:6", "users/me").accessToken);
    }

    /** A refusal of the old token that comes after a new one was fetched leaves the new one kept. */
    @Test
    public void lateRefusalOfAnExpiredTokenKeepsTheNewOne() throws Exception {
        ActivitySearch search = open();
        search(search, "meadow", "Far Meadow");
        AppContainer graph = ((TvApp) RuntimeEnvironment.getApplication()).getAppGraph();
        ServerInfo expired = graph.catalogRepository.lookupServer("peer:12:6");
        server.MediaServer.expireBrowseTokens();
        assertEquals(ApiUnauthorized.INSTANCE, get(graph.settingsRepository, expired));
        int asked = server.MediaServer.browseTokenRequests.size();
        search(search, "far", "Far Meadow");
        String renewed = graph.catalogRepository.lookupServer("peer:12:6").token;
        // The second request sent with the expired token is answered only now.
        assertEquals(ApiUnauthorized.INSTANCE, get(graph.settingsRepository, expired));
        assertEquals(renewed, graph.catalogRepository.lookupServer("peer:12:6").token);
        // So does a subtitle download that the player's check sent with it.
        assertNull(SubtitleDownloadKt.SubtitleDownload(graph.settingsRepository,
                SpoilerRepository.createRequest(expired, "subtitles/raw/1?format=ass"), null, 8L, expired, raw -> raw));
        assertEquals(renewed, graph.catalogRepository.lookupServer("peer:12:6").token);
        assertEquals(asked + 1, server.MediaServer.browseTokenRequests.size());
    }

    private static Object get(ApiClient api, ServerInfo target) throws InterruptedException {
        return kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> api.get(target, "libraries/6/items", null, continuation));
    }

    @Test
    public void browseTokenStoredByAnEarlierStartIsUsedAgain() throws Exception {
        // What an earlier start stored: the friend's server's address with a token the federation gave it.
        storeServers(storedEntry(System.currentTimeMillis() / 1000 + 3600, "https://api.server.example/"));
        int asked = server.MediaServer.browseTokenRequests.size();
        ActivitySearch search = open();
        List<String> shown = search(search, "meadow", "Far Meadow");
        assertTrue(shown.toString(), shown.contains("Far Meadow"));
        assertEquals(asked, server.MediaServer.browseTokenRequests.size());
    }

    /**
     * A stored token is not used for a server whose address has changed since (stored under the
     * friend's server's old port), nor once it has expired: the federation is asked for a new one.
     */
    @Test
    public void staleStoredBrowseTokenIsNotUsed() throws Exception {
        long now = System.currentTimeMillis() / 1000;
        storeServers(storedEntry(now + 3600, "https://api.server.example:8443/"), storedEntry(now - 60, "https://api.server.example/"));
        int asked = server.MediaServer.browseTokenRequests.size();
        ActivitySearch search = open();
        List<String> shown = search(search, "meadow", "Far Meadow");
        assertTrue(shown.toString(), shown.contains("Far Meadow"));
        assertEquals(List.of("12:6"), server.MediaServer.browseTokenRequests.subList(asked, server.MediaServer.browseTokenRequests.size()));
    }

    /** A servers.json entry for the friend's films at baseUrl, with a token the federation gave for them. */
    private static String storedEntry(long expiresAt, String baseUrl) throws Exception {
        HttpURLConnection federation = (HttpURLConnection) new URL("http://127.0.0.1:" + TestServer.start()
                + "/federation/servers/12/browse-token?library_id=6").openConnection();
        federation.setRequestMethod("POST");
        federation.setRequestProperty("X-Forwarded-Host", "api.example");
        federation.setRequestProperty("Authorization", "Bearer demo-token");
        String token;
        try (InputStream in = federation.getInputStream()) {
            token = new String(in.readAllBytes(), StandardCharsets.UTF_8).replaceAll("(?s).*\"token\":\\s*\"([^\"]+)\".*", "$1");
        }
        return "{\"expiresAt\": " + expiresAt + ", \"key\": \"peer:12:6\", \"baseUrl\": \"" + baseUrl + "\", \"token\": \"" + token + "\"}";
    }

    /** Stores the entries as an earlier start left them, before this start reads them. */
    private static void storeServers(String... entries) throws Exception {
        File stored = storedServers();
        assertTrue(stored.getParentFile().mkdirs() || stored.getParentFile().isDirectory());
        Files.write(stored.toPath(), ("[" + String.join(", ", entries) + "]").getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Types query into the search field, then waits (10 s at most) for title to show and for the
     * search to end (each library's page shows as it comes; the last step merges them all).
     */
    private static List<String> search(ActivitySearch search, String query, String title) throws InterruptedException {
        ShownClicks.inputOf(search.composition.composer).invoke(query);
        // The typed query waits 300 ms (on the main looper's clock) before it is searched.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        settle(search.composition, title);
        for (int i = 0; i < 330 && ((SearchUiState) search.model.getUiState().getValue()).loading; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(30);
        }
        return ShownText.of(search.composition.composer);
    }

    /** Where the server resolver stores the media servers it found (address and token per key). */
    private static File storedServers() {
        return new File(RuntimeEnvironment.getApplication().getFilesDir(), "cache/servers.json");
    }

    /** The search screen and its view model. */
    private static final class ActivitySearch {
        final MainActivity activity;
        final ContentHost.Composition composition;
        final SearchViewModel2 model;

        ActivitySearch(MainActivity activity, ContentHost.Composition composition, SearchViewModel2 model) {
            this.activity = activity;
            this.composition = composition;
            this.model = model;
        }
    }

    /** Signed in, the 검색 tab opened, once its field takes queries. */
    private static ActivitySearch open() throws Exception {
        TestServer.signIn();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ContentHost.Composition composition = ContentHost.of(activity);
        // The header's icons come with the tab bar once the session is in; the home's row shows once
        // the account's library list (which the search goes through) is loaded.
        settle(composition, "Garden Stories");
        ShownClicks.of(composition.composer).get("검색").invoke();
        List<String> shown = settle(composition, PROMPT);
        assertTrue(shown.toString(), shown.contains(PROMPT));
        // Typing into the search field: the screen's view model takes each new value. A query typed
        // before the account's lease is in (it comes through a Default-dispatcher hop, a few ms
        // after the screen shows) is dropped, so the user types once it is.
        SearchViewModel2 model = new ViewModelProvider(SessionViewModels.of(activity)).get(SearchViewModel2.class);
        for (int i = 0; i < 330 && model.getCurrentQuery() == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(30);
        }
        return new ActivitySearch(activity, composition, model);
    }

    /** Runs the main looper until text shows (10 s at most); the loads run on IO threads. */
    private static List<String> settle(ContentHost.Composition composition, String text) throws InterruptedException {
        List<String> shown = ShownText.of(composition.composer);
        for (int i = 0; i < 330 && !shown.contains(text); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(30);
            shown = ShownText.of(composition.composer);
        }
        return shown;
    }
}
