/*
 * Subtitle size saved per profile: while a title with subtitles plays, the track menu's 자막 크기
 * choice (ControlActionHandler kind 21) changes the caption style at once and saves the size for
 * the signed-in profile in the player settings store; the next title played by that profile starts
 * with it, while another profile keeps the default; a variety-show title's captions are opaque, a
 * film's (its library is no 예능) are not. With the settings changed and a subtitle
 * chosen, a change of the tracks (another audio track) publishes the settings' caption style again
 * (the caption job, PlaybackController.updateCaptionJob). Captions start near the bottom (0.95).
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import com.talbenex.tv.MainActivity;
import com.talbenex.tv.TvApp;
import com.talbenex.tv.player.TvPlayerActivity;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = TvApp.class)
public class SubtitleStyleTest {
    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
        System.setProperty("talbenex.player", "standin");
    }

    @Test
    public void sizeChosenInThePlayerIsSavedForTheProfile() throws Exception {
        AppContainer graph = ((TvApp) RuntimeEnvironment.getApplication()).getAppGraph();
        TestServer.signIn();
        graph.preferences.prefs.edit().putString("username", "demo").commit();
        MainActivity home = PlayerLaunch.home();
        TvPlayerActivity activity = open(home);
        SubtitlePlaybackController viewModel = (SubtitlePlaybackController) activity.playerViewModel.getValue();
        for (int i = 0; i < 330 && viewModel.uiState.getValue().captions.isEmpty(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(30);
        }
        // The default size (보통) and height (near the bottom) to start with.
        assertEquals(1.0f, viewModel.uiState.getValue().style.textScale, 0.001f);
        assertEquals(0.95f, viewModel.uiState.getValue().style.verticalPosition, 0.001f);
        // A film of "Movies" (no 예능 in the library's name): its captions are not opaque.
        assertFalse(viewModel.uiState.getValue().style.opaque);

        Composer composer = ContentHost.of(activity).composer;
        assertTrue(ComposeColorDefault.key(new KeyEventWrapper(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU))));
        ShadowLooper.idleMainLooper();
        assertTrue(ShownText.of(composer).toString(), ShownText.of(composer).contains("자막 크기"));
        // As for a title of a variety-show library (예능), whose captions are opaque.
        viewModel.subtitleLoader.isVariety = true;
        ShownClicks.of(composer).get("크게").invoke();
        ShadowLooper.idleMainLooper();

        // The style follows at once, and the size is saved for demo only.
        assertEquals(2, viewModel.uiState.getValue().track.size);
        assertEquals(1.25f, viewModel.uiState.getValue().style.textScale, 0.001f);
        assertTrue(viewModel.uiState.getValue().style.opaque);
        assertEquals(2, graph.thumbnailCache.loadSettings("demo").sizeIndex);
        assertEquals(1, graph.thumbnailCache.loadSettings("other").sizeIndex);

        // The next title played starts with the saved size; it comes from a library named 예능, so
        // its captions are opaque from the start.
        activity.finish();
        graph.librariesRepository.getPages().setValue(java.util.List.of(new CueRecord("main/9", "\uc608\ub2a5", "tv", 1L, 1L, null, null, null)));
        TvPlayerActivity next = PlayerLaunch.open(home, "main/9", 102L, 102L, "Night Train", 0L, 0L, 0L, false);
        SubtitlePlaybackController nextModel = (SubtitlePlaybackController) next.playerViewModel.getValue();
        assertEquals(1.25f, nextModel.uiState.getValue().style.textScale, 0.001f);
        assertEquals(2, nextModel.uiState.getValue().track.size);
        assertTrue(nextModel.uiState.getValue().style.opaque);
    }

    @Test
    public void captionStyleIsPublishedAgainAfterTheTracksChange() throws Exception {
        TestServer.signIn();
        MainActivity home = PlayerLaunch.home();
        TvPlayerActivity activity = open(home);
        SubtitlePlaybackController viewModel = (SubtitlePlaybackController) activity.playerViewModel.getValue();
        PlayerLaunch.waitUntil(() -> !viewModel.uiState.getValue().captions.isEmpty()
                && ((TrackChoice) viewModel.uiState.getValue().captions.get(0)).selected
                && viewModel.uiState.getValue().track.audioChoices.size() == 2);
        // Settings unchanged since the start: the caption job publishes nothing over a style shown.
        PlayerUiState unchanged = viewModel.uiState.getValue();
        viewModel.uiState.setValue(PlayerUiState.copy(unchanged, false, null, null, null, new CaptionStyle(unchanged.style.textColor,
                unchanged.style.backgroundColor, unchanged.style.backgroundHidden, unchanged.style.textOption, 0.5f,
                unchanged.style.verticalPosition, false), null, null, null, null, 495));
        viewModel.subtitleLoader.updateCaptionJob();
        ShadowLooper.idleMainLooper(400, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(0.5f, viewModel.uiState.getValue().style.textScale, 0.001f);
        Composer composer = ContentHost.of(activity).composer;
        assertTrue(ComposeColorDefault.key(new KeyEventWrapper(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU))));
        ShadowLooper.idleMainLooper();
        ShownClicks.of(composer).get("크게").invoke();
        ShadowLooper.idleMainLooper();
        assertEquals(1.25f, viewModel.uiState.getValue().style.textScale, 0.001f);

        // A stale style on screen; the settings changed since the start and a subtitle is chosen, so
        // once the tracks change (another audio track) the caption job (PlaybackController's
        // updateCaptionJob, 250 ms on) publishes the style of the settings again.
        PlayerUiState shown = viewModel.uiState.getValue();
        CaptionStyle stale = shown.style;
        viewModel.uiState.setValue(PlayerUiState.copy(shown, false, null, null, null, new CaptionStyle(stale.textColor,
                stale.backgroundColor, stale.backgroundHidden, stale.textOption, 1.0f, stale.verticalPosition, false), null, null, null, null, 495));
        assertTrue(ComposeColorDefault.key(new KeyEventWrapper(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU))));
        ShadowLooper.idleMainLooper();
        ShownClicks.of(composer).get("영어 5.1 · Commentary").invoke();
        PlayerLaunch.waitUntil(() -> {
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            return viewModel.uiState.getValue().style.textScale > 1.1f;
        });
        assertEquals(1.25f, viewModel.uiState.getValue().style.textScale, 0.001f);
    }

    // The player for "Night Train" (metadata 102), as ActionDispatcher (mode 0) opens it.
    private static TvPlayerActivity open(MainActivity home) {
        return PlayerLaunch.open(home, "main/1", 102L, 102L, "Night Train", 0L, 0L, 0L, false);
    }
}
