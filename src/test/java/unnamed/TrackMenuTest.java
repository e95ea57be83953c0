/*
 * Track menu: a title whose part has a Korean external subtitle (the stand-in's subtitles.json) plays
 * with that subtitle chosen automatically; the menu key on the player opens the track menu, which
 * lists the stream's two audio tracks (two-voices.mkv: Korean stereo, English 5.1 named Commentary)
 * and the subtitle with 자막 끄기; choosing an audio track plays it and closes the menu; choosing
 * 자막 끄기 turns text off in the player; that choice holds when the stream is refused and reopened on
 * a new decision. Of two external ASS subtitles without a language tag (밤바다's), the player first
 * takes the English one (the first of undetermined language); both raw files are downloaded, and the
 * one whose dialogue is Korean is listed and chosen in its place, the English one (whose Korean
 * credit line is too small a share of its letters) left out. A stream with a single audio track
 * offers no audio choice.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.view.KeyEvent;
import androidx.media3.common.C;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.Tracks;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.exoplayer.ExoPlayer;
import com.talbenex.tv.MainActivity;
import com.talbenex.tv.TvApp;
import com.talbenex.tv.player.TvPlayerActivity;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = TvApp.class)
public class TrackMenuTest {
    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
        System.setProperty("talbenex.player", "standin");
    }

    @Test
    public void audioTrackAndKoreanSubtitleAreChosenFromTheMenu() throws Exception {
        MainActivity home = PlayerLaunch.home();
        // The intent ActionDispatcher (mode 0) builds for "Night Train" (metadata 102).
        TvPlayerActivity activity = PlayerLaunch.open(home, "main/1", 102L, 102L, "Night Train", 0L, 0L, 0L, false);
        SubtitlePlaybackController viewModel = (SubtitlePlaybackController) activity.playerViewModel.getValue();
        Player player = viewModel.player.player;
        for (int i = 0; i < 330 && !(labels(viewModel).size() == 2 && caption(viewModel, 0).selected
                && viewModel.uiState.getValue().track.audioChoices.size() == 2); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(30);
        }
        // The Korean external subtitle is listed, chosen, and played as text.
        assertEquals(List.of("한국어 · 외부 자막", "자막 끄기"), labels(viewModel));
        assertTrue(caption(viewModel, 0).selected);
        assertEquals("talbenex-sub-7001", selectedTrackId(player, C.TRACK_TYPE_TEXT));

        Composer composer = ContentHost.of(activity).composer;
        assertFalse(ShownText.of(composer).contains("자막 끄기"));
        openMenu();
        List<String> shown = ShownText.of(composer);
        assertTrue(shown.toString(), shown.contains("오디오") && shown.contains("한국어") && shown.contains("영어 5.1 · Commentary"));
        assertEquals("0:1", selectedTrackId(player, C.TRACK_TYPE_AUDIO));
        ShownClicks.of(composer).get("영어 5.1 · Commentary").invoke();
        ShadowLooper.idleMainLooper();
        for (int i = 0; i < 100 && !"0:2".equals(selectedTrackId(player, C.TRACK_TYPE_AUDIO)); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(30);
        }
        assertEquals("0:2", selectedTrackId(player, C.TRACK_TYPE_AUDIO));
        assertFalse(ShownText.of(composer).contains("자막 끄기"));

        openMenu();
        shown = ShownText.of(composer);
        assertTrue(shown.toString(), shown.contains("자막") && shown.contains("한국어 · 외부 자막") && shown.contains("자막 끄기"));

        ShownClicks.of(composer).get("자막 끄기").invoke();
        ShadowLooper.idleMainLooper();
        for (int i = 0; i < 100 && !caption(viewModel, 1).selected; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(30);
        }
        assertTrue(player.getTrackSelectionParameters().disabledTrackTypes.contains(C.TRACK_TYPE_TEXT));
        assertEquals(null, selectedTrackId(player, C.TRACK_TYPE_TEXT));
        assertTrue(caption(viewModel, 1).selected);
        assertFalse(caption(viewModel, 0).selected);
        // The menu closed; opened again, Back closes it.
        assertFalse(ShownText.of(composer).contains("자막 끄기"));
        openMenu();
        assertTrue(ShownText.of(composer).contains("자막 끄기"));
        assertTrue(ComposeColorDefault.key(new KeyEventWrapper(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))));
        ShadowLooper.idleMainLooper();
        assertFalse(ShownText.of(composer).contains("자막 끄기"));

        // The stream is refused (401) and reopened on a new decision: the choice holds.
        int decisions = server.MediaServer.playbackStarts.size();
        StandInExoPlayer.standIn((ExoPlayer) player).fail(new PlaybackException("HTTP 401",
                new HttpDataSource.InvalidResponseCodeException(401, "Unauthorized", null, Collections.emptyMap(),
                        new DataSpec(Uri.parse("https://media.example/stream/102/file.mp4")), new byte[0]),
                PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS));
        PlayerLaunch.waitUntil(() -> server.MediaServer.playbackStarts.size() > decisions && player.isPlaying());
        ShadowLooper.idleMainLooper();
        assertTrue(player.isPlaying());
        assertEquals(null, selectedTrackId(player, C.TRACK_TYPE_TEXT));
        assertTrue(caption(viewModel, 1).selected);
    }

    @Test
    public void untaggedSubtitleHoldingKoreanIsChosen() throws Exception {
        MainActivity home = PlayerLaunch.home();
        TvPlayerActivity activity = PlayerLaunch.open(home, "main/1", 106L, 106L, "밤바다", 0L, 0L, 0L, true);
        SubtitlePlaybackController viewModel = (SubtitlePlaybackController) activity.playerViewModel.getValue();
        Player player = viewModel.player.player;
        PlayerLaunch.waitUntil(() -> "talbenex-sub-7002".equals(selectedTrackId(player, C.TRACK_TYPE_TEXT)));
        assertEquals("talbenex-sub-7002", selectedTrackId(player, C.TRACK_TYPE_TEXT));
        assertEquals(List.of("한국어 · 외부 자막", "자막 끄기"), labels(viewModel));
        assertEquals("talbenex-sub-7002", caption(viewModel, 0).sourceKey());
    }

    @Test
    public void streamWithOneAudioTrackOffersNoAudioChoice() throws Exception {
        MainActivity home = PlayerLaunch.home();
        // "Blue Harbour" (metadata 101) streams silence.wav, a single audio track.
        TvPlayerActivity activity = PlayerLaunch.open(home, "main/1", 101L, 101L, "Blue Harbour", 0L, 0L, 0L, true);
        SubtitlePlaybackController viewModel = (SubtitlePlaybackController) activity.playerViewModel.getValue();
        Player player = viewModel.player.player;
        PlayerLaunch.waitUntil(() -> player.isPlaying() && player.getCurrentTracks().containsType(C.TRACK_TYPE_AUDIO));
        ShadowLooper.idleMainLooper();
        assertTrue(player.getCurrentTracks().containsType(C.TRACK_TYPE_AUDIO));
        assertTrue(viewModel.uiState.getValue().track.audioChoices.isEmpty());
    }

    private static List<String> labels(SubtitlePlaybackController viewModel) {
        List<String> labels = new ArrayList<>();
        for (Object choice : viewModel.uiState.getValue().captions) {
            labels.add(((TrackChoice) choice).label);
        }
        return labels;
    }

    private static TrackChoice caption(SubtitlePlaybackController viewModel, int index) {
        return (TrackChoice) viewModel.uiState.getValue().captions.get(index);
    }

    private static void openMenu() {
        assertTrue(ComposeColorDefault.key(new KeyEventWrapper(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU))));
        assertTrue(ComposeColorDefault.key(new KeyEventWrapper(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MENU))));
        ShadowLooper.idleMainLooper();
    }

    // The id of the track of that type the player plays now, or null.
    private static String selectedTrackId(Player player, int type) {
        for (Tracks.Group group : player.getCurrentTracks().getGroups()) {
            for (int i = 0; i < group.length; i++) {
                if (group.getType() == type && group.isTrackSelected(i)) {
                    return group.getTrackFormat(i).id;
                }
            }
        }
        return null;
    }
}
