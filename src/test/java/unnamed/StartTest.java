/*
 * The start: TvApp comes up under Robolectric against the server stand-in and MainActivity composes
 * its first screen, as the README's start command runs it: signed out, the phone-code sign-in,
 * which signs the TV in once the phone approves the code, emptying the caches of the account
 * signed in before; signed in, the home lists the chart's titles under 인기 TOP 10, and its 새 회차
 * row gives one card per show of unread notices,
 * and the show's opened detail marks all of them read; signed out and paired as another account
 * in the same run, the screens are that account's. The app graph takes over the device id
 * that the earlier app left (FlutterSharedPreferences) and keeps it for later starts, and labels
 * the device by the name its user gave it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;

import com.talbenex.tv.MainActivity;
import com.talbenex.tv.TvApp;
import java.net.HttpURLConnection;
import java.net.URL;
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
public class StartTest {
    @BeforeClass
    public static void server() throws Exception {
        // TvApp builds its clients in onCreate, so the stand-in must be up before the app starts.
        TestServer.start();
    }

    @Test
    public void appStartsAndSignsInByPhoneCode() throws Exception {
        // An earlier account's name and cache stay behind from before (signed out).
        android.content.Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("talbenex-session", 0).edit().putString("username", "earlier").commit();
        java.io.File earlierCache = new java.io.File(app.getFilesDir(), "cache/earlier.json");
        earlierCache.getParentFile().mkdirs();
        java.nio.file.Files.writeString(earlierCache.toPath(), "{}");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ContentHost.Composition composition = ContentHost.of(activity);
        assertNotNull(composition);
        // Without a stored session the TV shows the stand-in's six-digit code, in groups of three
        // (dots until it arrives).
        List<String> shown = ShownText.of(composition.composer);
        String code = "";
        for (int i = 0; i < 330 && !code.matches("\\d{3} \\d{3}"); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(30);
            shown = ShownText.of(composition.composer);
            code = shown.size() < 3 ? "" : shown.get(2);
        }
        // The start command prints what the screen shows (the texts its composition holds).
        System.out.println("main screen shows (signed out): " + shown);
        assertEquals("휴대폰으로 TV 연결", shown.get(0));
        assertTrue(shown.toString(), code.matches("\\d{3} \\d{3}"));
        // The gate's own approval poll (3 s on, with no token yet) gives up first, so only the
        // pairing can sign the TV in.
        LoginPollingViewModel gate = new androidx.lifecycle.ViewModelProvider(activity).get(LoginPollingViewModel.class);
        for (int i = 0; i < 100 && !gate.pollJob.isCompleted(); i++) {
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
            Thread.sleep(30);
        }
        assertTrue(gate.pollJob.isCompleted());
        // The phone approves it for demo: the next claim (every 2 s) stores the session, and the
        // gate signs the TV in.
        approve(code, "demo");
        for (int i = 0; i < 100 && !shown.contains("추천"); i++) {
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
            Thread.sleep(30);
            shown = ShownText.of(composition.composer);
        }
        assertTrue(shown.toString(), shown.contains("추천"));
        assertEquals("demo", ((TvApp) RuntimeEnvironment.getApplication()).getAppGraph().preferences.getUsername());
        // Another account than the stored one: the earlier account's caches are gone.
        assertFalse(earlierCache.exists());
    }

    @Test
    public void signedInShowsHome() throws Exception {
        MainActivity activity = signedInHome();
        ContentHost.Composition composition = ContentHost.of(activity);
        List<String> shown = settle(composition, "인기 TOP 10");
        System.out.println("main screen shows (signed in): " + shown);
        // The tab bar over the home screen, whose continue-watching row comes from the stand-in
        // (stubs/server/data/continue-watching.json), and the chart's titles in their rank order
        // under 인기 TOP 10 (service.example's rankings).
        assertTrue(shown.toString(), shown.contains("추천") && shown.contains("음악"));
        assertTrue(shown.toString(), shown.contains("이어보기") && shown.contains("Garden Stories"));
        int top = shown.indexOf("인기 TOP 10");
        assertEquals(shown.toString(), List.of("Night Train", "Blue Harbour", "Garden Stories"), shown.subList(top + 1, top + 4));
        // A ranked title opens its detail.
        ShownClicks.of(composition.composer).get("Night Train").invoke();
        shown = settle(composition, "처음부터");
        assertTrue(shown.toString(), shown.contains("처음부터") && !shown.contains("인기 TOP 10"));
        // Back closes the detail; Back on the tabs asks before the app closes: 취소 stays, 종료 leaves.
        String question = "앱을 종료하시겠어요?";
        activity.getOnBackPressedDispatcher().onBackPressed();
        shown = settle(composition, "인기 TOP 10");
        assertFalse(shown.toString(), shown.contains(question));
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(settle(composition, question).contains(question));
        ShownClicks.of(composition.composer).get("취소").invoke();
        ShadowLooper.idleMainLooper();
        assertFalse(activity.isFinishing() || ShownText.of(composition.composer).contains(question));
        activity.getOnBackPressedDispatcher().onBackPressed();
        settle(composition, question);
        ShownClicks.of(composition.composer).get("종료").invoke();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void deviceIdOfTheEarlierAppIsKeptAndTheLabelNamesTheDevice() {
        android.content.Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("talbenex-session", 0).edit().remove("device_id").commit();
        String earlier = "flutter-device-0042";
        app.getSharedPreferences("FlutterSharedPreferences", 0).edit().putString("flutter.device_id", earlier).commit();
        assertEquals(earlier, new AppContainer(app).deviceId);
        app.getSharedPreferences("FlutterSharedPreferences", 0).edit().clear().commit();
        assertEquals(earlier, new AppContainer(app).deviceId);

        // The label names the device by the name its user gave it, capped at 64 characters without
        // leaving half of an emoji at the cut.
        android.provider.Settings.Global.putString(app.getContentResolver(), "device_name", "거실 TV");
        assertEquals("TALBENEX TV · 거실 TV", new AppContainer(app).deviceLabel);
        android.provider.Settings.Global.putString(app.getContentResolver(), "device_name", "a".repeat(49) + "\ud83d\ude00");
        assertEquals("TALBENEX TV · " + "a".repeat(49), new AppContainer(app).deviceLabel);
    }

    /**
     * The home's 새 회차 row lists the account's unread new-episode notices (app-notifications); a
     * card opens its show's detail in place of the home, which Back closes, back to a home without
     * the card. The open detail marks the show's notices read, all of them even when Back closes it
     * meanwhile, so the home, shown again (the app back from Home), lists it no more either.
     */
    @Test
    public void newEpisodeNoticesShowUnderTheirRow() throws Exception {
        server.MediaServer.readNotifications.clear();
        TestServer.signIn();
        // A ranked film of another library under Lantern Street's id (202): its detail reads no
        // notices, so the show's card stays.
        server.MediaServer.extraItems.add(new java.util.LinkedHashMap<>(java.util.Map.of("id", 202, "library", 1, "type", "movie",
                "kind", "movie", "title", "Harbour Lights", "rank", 4)));
        org.robolectric.android.controller.ActivityController<MainActivity> controller =
                Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity home = controller.get();
        ContentHost.Composition composition = ContentHost.of(home);
        settle(composition, "새 회차");
        List<String> shown = settle(composition, "Harbour Lights");
        try {
            ShownClicks.of(composition.composer).get("Harbour Lights").invoke();
            settle(composition, "재생");
            home.getOnBackPressedDispatcher().onBackPressed();
        } finally {
            server.MediaServer.extraItems.clear();
        }
        shown = settle(composition, "인기 TOP 10");
        // The unread notices of Lantern Street (stubs/server/data/notifications.json), two of one
        // show in one card; the read one of Garden Stories is not listed again: the row holds that
        // one card, up to the next row's title.
        assertEquals(shown.toString(), List.of("Lantern Street"), shown.subList(shown.indexOf("새 회차") + 1, shown.indexOf("인기 TOP 10")));
        ShownClicks.of(composition.composer).get("Lantern Street").invoke();
        // Its detail marks the show's two notices read, one request after the other; Back as soon as
        // the server has marked the first (it answers a second later), which does not stop the other.
        server.MediaServer.slow.add("media.example");
        try {
            PlayerLaunch.waitUntil(() -> !server.MediaServer.readNotifications.isEmpty());
            home.getOnBackPressedDispatcher().onBackPressed();
        } finally {
            server.MediaServer.slow.remove("media.example");
        }
        // Back on the home, its read card has left the row, and with it the row.
        shown = settle(composition, "인기 TOP 10");
        assertTrue(shown.toString(), !shown.contains("새 회차") && !shown.contains("Lantern Street") && !shown.contains("Night Shift"));
        PlayerLaunch.waitUntil(() -> server.MediaServer.readNotifications.size() >= 2);
        assertEquals(java.util.Set.of("2", "3"), server.MediaServer.readNotifications);
        controller.pause().stop().restart().start().resume();
        for (int i = 0; i < 330 && ShownText.of(composition.composer).contains("Lantern Street"); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(30);
        }
        shown = ShownText.of(composition.composer);
        assertTrue(shown.toString(), shown.contains("Garden Stories") && !shown.contains("새 회차") && !shown.contains("Lantern Street"));

        // Unread again, the card is opened while the row's refresh (the app back, its server
        // answering late) runs: it stays away once that refresh, which read the notices before, ends.
        server.MediaServer.readNotifications.clear();
        controller.pause().stop().restart().start().resume();
        settle(composition, "Lantern Street");
        HomeViewModel model = new androidx.lifecycle.ViewModelProvider(SessionViewModels.of(home)).get(HomeViewModel.class);
        server.MediaServer.slow.add("media.example");
        controller.pause().stop().restart().start().resume();
        Thread.sleep(200);
        server.MediaServer.slow.remove("media.example");
        ShownClicks.of(composition.composer).get("Lantern Street").invoke();
        PlayerLaunch.waitUntil(() -> server.MediaServer.readNotifications.size() >= 2);
        assertTrue(model.refreshJob.isActive());
        home.getOnBackPressedDispatcher().onBackPressed();
        PlayerLaunch.waitUntil(() -> !model.refreshJob.isActive());
        ShadowLooper.idleMainLooper();
        assertFalse(ShownText.of(composition.composer).toString(), ShownText.of(composition.composer).contains("Lantern Street"));
    }

    /**
     * A sign-out from the settings and a pairing as another account in the same run: that
     * account's live tab is its own (radio has no live TV), not the earlier account's channels.
     */
    @Test
    public void anotherAccountSignedInAfterSignOutGetsItsOwnScreens() throws Exception {
        ContentHost.Composition composition = ContentHost.of(signedInHome());
        settle(composition, "라이브");
        ShownClicks.of(composition.composer).get("시리즈").invoke();
        settle(composition, "Garden Stories");
        ShownClicks.of(composition.composer).get("라이브").invoke();
        assertTrue(settle(composition, "7 News 24").contains("7 News 24"));
        signOutAndPairAs(composition, "radio");
        ShownClicks.of(composition.composer).get("라이브").invoke();
        String notice = "서버가 이 계정에 Live TV를 제공하지 않습니다.";
        List<String> shown = settle(composition, notice);
        assertTrue(shown.toString(), shown.contains(notice) && !shown.contains("7 News 24"));
        // Nor does its 시리즈 show the first account's titles (the browse's page cache) while its own load.
        server.MediaServer.slow.add("media.example");
        try {
            ShownClicks.of(composition.composer).get("시리즈").invoke();
            for (int i = 0; i < 5; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(30);
            }
            assertFalse(ShownText.of(composition.composer).toString(), ShownText.of(composition.composer).contains("Garden Stories"));
        } finally {
            server.MediaServer.slow.remove("media.example");
        }
    }

    /**
     * Signed out and back in as the same account: its screens load again (영화 lists its films, Night
     * Train); the app, opened on its music by the music notification, opens the new session on the home.
     */
    @Test
    public void sameAccountSignedInAgainAfterSignOutListsItsLibraries() throws Exception {
        TestServer.signIn();
        MusicLaunch.withoutService();
        ContentHost.Composition composition = ContentHost.of(Robolectric.buildActivity(MainActivity.class,
                new android.content.Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("open_music", true)).setup().get());
        settle(composition, "음악 검색");
        ShownClicks.of(composition.composer).get("영화").invoke();
        settle(composition, "Night Train");
        signOutAndPairAs(composition, "demo");
        List<String> shown = settle(composition, "Garden Stories");
        assertTrue(shown.toString(), shown.contains("Garden Stories") && !shown.contains("음악 검색"));
        ShownClicks.of(composition.composer).get("영화").invoke();
        shown = settle(composition, "Night Train");
        assertTrue(shown.toString(), shown.contains("Night Train"));
    }

    /** From the signed-in screen: 나, 로그아웃, and the new code approved for username until its tabs show. */
    private static void signOutAndPairAs(ContentHost.Composition composition, String username) throws Exception {
        ShownClicks.of(composition.composer).get("나").invoke();
        settle(composition, "로그아웃");
        ShownClicks.of(composition.composer).get("로그아웃").invoke();
        List<String> shown = settle(composition, "휴대폰으로 TV 연결");
        for (int i = 0; i < 330 && !(shown.size() > 2 && shown.get(2).matches("\\d{3} \\d{3}")); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(30);
            shown = ShownText.of(composition.composer);
        }
        approve(shown.get(2), username);
        for (int i = 0; i < 100 && !shown.contains("라이브"); i++) {
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
            Thread.sleep(30);
            shown = ShownText.of(composition.composer);
        }
    }

    /** The phone's side of the pairing: approves the TV's code for username. */
    private static void approve(String code, String username) throws Exception {
        HttpURLConnection approve = (HttpURLConnection) new URL("http://127.0.0.1:" + TestServer.start()
                + "/auth/tv-login/pairing/approve").openConnection();
        approve.setRequestMethod("POST");
        approve.setDoOutput(true);
        approve.getOutputStream().write(("{\"code\": \"" + code.replace(" ", "") + "\", \"username\": \"" + username + "\"}")
                .getBytes("UTF-8"));
        assertEquals(200, approve.getResponseCode());
    }

    /** A signed-in main screen (its home loads on IO threads: settle waits for it). */
    private static MainActivity signedInHome() {
        TestServer.signIn();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Runs the main looper until text shows (10 s at most); returns what shows. */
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
