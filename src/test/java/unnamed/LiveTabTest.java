/*
 * The Live tab: signed in with an account that has live TV, a click on the header's 라이브 tab
 * shows the live TV screen, whose LiveTvViewModel loads the channels and their guide from the
 * server stand-in (stubs/server/data/live/channels.json, schedules.json), each channel with the
 * programme it airs now. An account whose live server does not answer is told the channels cannot
 * be loaded, and one whose live server lists no channels is told there are none. An account whose live TV
 * is switched off (the stand-in's user "radio") is told so, and no channel is loaded. A group
 * (뉴스) shows its channels alone and is chosen again when the tab next opens (a stored group that
 * no channel is in any more shows all channels); 즐겨찾기 shows the channels saved as favourites.
 */
package unnamed;

import static org.junit.Assert.assertTrue;

import com.talbenex.tv.MainActivity;
import com.talbenex.tv.TvApp;
import java.util.List;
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
public class LiveTabTest {
    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    @Test
    public void liveTabShowsChannels() throws Exception {
        TestServer.signIn();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ContentHost.Composition composition = ContentHost.of(activity);
        // The tab bar shows 라이브 once the session (with live_tv) is in.
        List<String> shown = settle(composition, "라이브");
        assertTrue(shown.toString(), shown.contains("라이브"));
        // Its channels, not to be had at first (the live server failing), come when the tab shows
        // again, and so do the matches of 예정 스포츠 (their schedule failing then).
        String failed = "채널을 불러올 수 없습니다. 계정의 Live TV 제공 상태를 확인해 주세요.";
        server.MediaServer.failing.add("schedule/channels");
        try {
            ShownClicks.of(composition.composer).get("라이브").invoke();
            shown = settle(composition, failed);
            assertTrue(shown.toString(), shown.contains(failed));
        } finally {
            server.MediaServer.failing.clear();
        }
        server.MediaServer.failing.add("schedule/sports");
        try {
            ShownClicks.of(composition.composer).get("추천").invoke();
            settle(composition, "이어보기");
            ShownClicks.of(composition.composer).get("라이브").invoke();
            shown = settle(composition, "7 News 24");
            assertTrue(shown.toString(), !ShownClicks.of(composition.composer).containsKey("예정 스포츠"));
        } finally {
            server.MediaServer.failing.clear();
        }
        ShownClicks.of(composition.composer).get("추천").invoke();
        settle(composition, "이어보기");
        ShownClicks.of(composition.composer).get("라이브").invoke();
        for (int i = 0; i < 330 && !ShownClicks.of(composition.composer).containsKey("예정 스포츠"); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(30);
        }
        assertTrue(ShownClicks.of(composition.composer).keySet().toString(), ShownClicks.of(composition.composer).containsKey("예정 스포츠"));
        shown = settle(composition, "7 News 24");
        assertTrue(shown.toString(), shown.contains("7 News 24") && shown.contains("11 Sports"));
        // Under each channel, what it airs now: News 24's morning programme until noon (UTC), its
        // evening one after.
        boolean morning = java.time.LocalTime.now(java.time.ZoneOffset.UTC).getHour() < 12;
        shown = settle(composition, morning ? "Morning Desk" : "Evening Desk");
        assertTrue(shown.toString(), shown.contains(morning ? "Morning Desk" : "Evening Desk")
                && !shown.contains(morning ? "Evening Desk" : "Morning Desk"));
    }

    @Test
    public void groupShowsItsChannelsAndIsRemembered() throws Exception {
        TestServer.signIn();
        ContentHost.Composition composition = liveTab();
        ShownClicks.of(composition.composer).get("뉴스").invoke();
        for (int i = 0; i < 330 && ShownText.of(composition.composer).contains("11 Sports"); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(30);
        }
        List<String> shown = ShownText.of(composition.composer);
        assertTrue(shown.toString(), shown.contains("7 News 24") && !shown.contains("11 Sports"));
        // The tab's next start opens on the same group.
        shown = ShownText.of(liveTab().composer);
        assertTrue(shown.toString(), shown.contains("7 News 24") && !shown.contains("11 Sports"));
        // So does 예정 스포츠, whose matches come after the channels.
        AppContainer graph = ((TvApp) RuntimeEnvironment.getApplication()).getAppGraph();
        graph.pageCache.preferences.edit().putString("group", "\u0001sports").commit();
        shown = settle(liveTab(), "Seoul FC vs Busan United");
        assertTrue(shown.toString(), shown.contains("Seoul FC vs Busan United") && !shown.contains("7 News 24"));
        // A stored group that no channel is in any more shows all channels.
        graph.pageCache.preferences.edit().putString("group", "영화").commit();
        shown = ShownText.of(liveTab().composer);
        assertTrue(shown.toString(), shown.contains("7 News 24") && shown.contains("11 Sports"));
    }

    @Test
    public void favouritesShowTheSavedChannels() throws Exception {
        TestServer.signIn();
        AppContainer graph = ((TvApp) RuntimeEnvironment.getApplication()).getAppGraph();
        graph.pageCache.preferences.edit().putStringSet("favorites", java.util.Set.of("11")).commit();
        ContentHost.Composition composition = liveTab();
        ShownClicks.of(composition.composer).get("즐겨찾기").invoke();
        for (int i = 0; i < 330 && ShownText.of(composition.composer).contains("7 News 24"); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(30);
        }
        List<String> shown = ShownText.of(composition.composer);
        assertTrue(shown.toString(), shown.contains("11 Sports") && !shown.contains("7 News 24"));
    }

    /** A new main screen with its 라이브 tab clicked, once its first channel shows. */
    private static ContentHost.Composition liveTab() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ContentHost.Composition composition = ContentHost.of(activity);
        settle(composition, "라이브");
        ShownClicks.of(composition.composer).get("라이브").invoke();
        settle(composition, "7 News 24");
        return composition;
    }

    @Test
    public void accountWithLiveTvOffIsToldSo() throws Exception {
        toldInLiveTab("radio-token", "서버가 이 계정에 Live TV를 제공하지 않습니다.");
    }

    @Test
    public void accountWhoseLiveServerIsGoneIsToldSo() throws Exception {
        // The stand-in's user "tuner" has live TV on a server (9) that does not answer.
        toldInLiveTab("tuner-token", "채널을 불러올 수 없습니다. 계정의 Live TV 제공 상태를 확인해 주세요.");
    }

    @Test
    public void liveServerWithNoChannelsSaysSo() throws Exception {
        // The live server answers, with an empty channel list.
        server.MediaServer.noLiveChannels = true;
        try {
            toldInLiveTab("demo-token", "제공되는 채널이 없습니다.");
        } finally {
            server.MediaServer.noLiveChannels = false;
        }
    }

    /** Signed in with token, the 라이브 tab shows notice and no channel. */
    private static void toldInLiveTab(String token, String notice) throws InterruptedException {
        TvApp app = (TvApp) RuntimeEnvironment.getApplication();
        synchronized (app.getAppGraph().preferences) {
            app.getAppGraph().preferences.token = token;
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ContentHost.Composition composition = ContentHost.of(activity);
        settle(composition, "라이브");
        ShownClicks.of(composition.composer).get("라이브").invoke();
        List<String> shown = settle(composition, notice);
        assertTrue(shown.toString(), shown.contains(notice) && !shown.contains("7 News 24"));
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
