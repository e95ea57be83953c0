/*
 * Live TV play: on the 라이브 tab a click on a channel row plays it (LiveTvViewModel.play): the
 * server stand-in issues a stream ticket for that channel (POST schedule/<id>/ticket), and the
 * live player (the decoder-less stand-in, -Dtalbenex.player=standin) gets the channel's HLS
 * playlist with that ticket. Channel up on the remote plays the next channel on a new ticket, and
 * leaving the tab stops playback. A stream that breaks is reopened on a fresh ticket, unless the
 * channel has gone off the air meanwhile or the source's longest wait has passed; Back closes
 * the status line that says so.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static unnamed.LiveLaunch.settle;

import android.net.Uri;
import android.view.KeyEvent;
import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import com.talbenex.tv.TvApp;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = TvApp.class)
public class LiveTvPlayTest {
    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    @Test
    public void channelClickPlaysTicketedStream() throws Exception {
        LiveLaunch.playing("7 News 24", (activity, live) -> {
            settle(() -> live.getPlayer().getCurrentMediaItem() != null);
            MediaItem item = live.getPlayer().getCurrentMediaItem();
            assertTrue(String.valueOf(((LiveTvState) live.getState().getValue()).status), item != null);
            Uri uri = item.localConfiguration.uri;
            assertEquals("/schedule/7/live.m3u8", uri.getPath());
            assertTrue(uri + " " + server.MediaServer.liveTickets,
                    server.MediaServer.liveTickets.contains("7:" + uri.getQueryParameter("ticket")));
            assertEquals(7L, ((LiveTvState) live.getState().getValue()).playing.id);
            // Once the stream plays, the status line over it ("방송을 준비하고 있습니다…") is gone.
            settle(() -> ((LiveTvState) live.getState().getValue()).status == null);
            assertNull(((LiveTvState) live.getState().getValue()).status);
            // While it plays, the screen is kept on (the screensaver would stop it).
            assertTrue(activity.getWindow().getDecorView().getKeepScreenOn());

            // Channel up on the remote (KeyEventHandler kind 1) plays the next channel, on a ticket of its own.
            settle(() -> pageHoldsFocus(live));
            channelKey(KeyEvent.KEYCODE_CHANNEL_UP);
            settle(() -> live.getPlayer().getCurrentMediaItem() != null
                    && "/schedule/11/live.m3u8".equals(live.getPlayer().getCurrentMediaItem().localConfiguration.uri.getPath()));
            uri = live.getPlayer().getCurrentMediaItem().localConfiguration.uri;
            assertEquals("/schedule/11/live.m3u8", uri.getPath());
            assertTrue(uri + " " + server.MediaServer.liveTickets,
                    server.MediaServer.liveTickets.contains("11:" + uri.getQueryParameter("ticket")));
            assertTrue(activity.getWindow().getDecorView().getKeepScreenOn());

            // Leaving the tab stops playback (CloseAction).
            ShownClicks.of(ContentHost.of(activity).composer).get("추천").invoke();
            settle(() -> ((LiveTvState) live.getState().getValue()).playing == null);
            assertNull(((LiveTvState) live.getState().getValue()).playing);
            assertEquals(Player.STATE_IDLE, live.getPlayer().getPlaybackState());
            assertTrue(!activity.getWindow().getDecorView().getKeepScreenOn());
        });
    }

    /**
     * Channel keys step through the channels shown (LiveTvViewModel.switchChannel): the group's only
     * channel, already playing, stays; from a channel outside the group, channel up plays the group's
     * first, and channel down from there wraps round to its last; channel down from outside the
     * group plays its last.
     */
    /** A channel picked before the stored 예정 스포츠 group's matches come keeps all channels under it, so channel up still zaps. */
    @Test
    public void channelPickedBeforeTheStoredSportsGroupKeepsItsChannels() throws Exception {
        ((TvApp) RuntimeEnvironment.getApplication()).getAppGraph().pageCache.preferences.edit().putString("group", "\u0001sports").commit();
        server.MediaServer.slow.add("media.example");
        try {
            LiveLaunch.playing("7 News 24", (activity, live) -> {
                settle(() -> !live.getSportsEvents().isEmpty());
                for (int i = 0; i < 10; i++) {
                    ShadowLooper.idleMainLooper();
                    Thread.sleep(30);
                }
                live.switchChannel(1);
                assertEquals(11L, ((LiveTvState) live.getState().getValue()).playing.id);
            });
        } finally {
            server.MediaServer.slow.remove("media.example");
            ((TvApp) RuntimeEnvironment.getApplication()).getAppGraph().pageCache.preferences.edit().remove("group").commit();
        }
    }

    @Test
    public void channelKeysStepThroughTheChosenGroup() throws Exception {
        LiveLaunch.playing("7 News 24", (activity, live) -> {
            settle(() -> live.getPlayer().getCurrentMediaItem() != null);
            settle(() -> pageHoldsFocus(live));
            ShownClicks.of(ContentHost.of(activity).composer).get("뉴스").invoke();
            settle(() -> ((LiveTvState) live.getState().getValue()).channels.size() == 1);
            int tickets = server.MediaServer.liveTickets.size();
            channelKey(KeyEvent.KEYCODE_CHANNEL_UP);
            ShadowLooper.idleMainLooper();
            assertEquals(tickets, server.MediaServer.liveTickets.size());
            assertEquals(Player.STATE_READY, live.getPlayer().getPlaybackState());

            ShownClicks.of(ContentHost.of(activity).composer).get("스포츠").invoke();
            settle(() -> ((LiveTvState) live.getState().getValue()).channels.size() == 2);
            channelKey(KeyEvent.KEYCODE_CHANNEL_UP);
            settle(() -> playingPath(live).equals("/schedule/11/live.m3u8"));
            assertEquals("/schedule/11/live.m3u8", playingPath(live));
            channelKey(KeyEvent.KEYCODE_CHANNEL_DOWN);
            settle(() -> playingPath(live).equals("/schedule/12/live.m3u8"));
            assertEquals("/schedule/12/live.m3u8", playingPath(live));

            // Back on 7 (뉴스's only channel), channel down in 스포츠 plays that group's last.
            ShownClicks.of(ContentHost.of(activity).composer).get("뉴스").invoke();
            settle(() -> ((LiveTvState) live.getState().getValue()).channels.size() == 1);
            channelKey(KeyEvent.KEYCODE_CHANNEL_UP);
            settle(() -> playingPath(live).equals("/schedule/7/live.m3u8"));
            ShownClicks.of(ContentHost.of(activity).composer).get("스포츠").invoke();
            settle(() -> ((LiveTvState) live.getState().getValue()).channels.size() == 2);
            channelKey(KeyEvent.KEYCODE_CHANNEL_DOWN);
            settle(() -> playingPath(live).equals("/schedule/12/live.m3u8"));
            assertEquals("/schedule/12/live.m3u8", playingPath(live));
        });
    }

    /**
     * Digits typed on the remote play the channel of that number (ControlActionHandler kind 7),
     * choosing its group (전체 채널 for a channel of none) when the rows shown lack it, once a pause
     * after the last digit has cleared the number (DelayedActionLambda), so 12 tunes 12 alone.
     */
    @Test
    public void typedNumberPlaysThatChannel() throws Exception {
        LiveLaunch.playing("7 News 24", (activity, live) -> {
            settle(() -> live.getPlayer().getCurrentMediaItem() != null);
            settle(() -> pageHoldsFocus(live));
            ShownClicks.of(ContentHost.of(activity).composer).get("뉴스").invoke();
            settle(() -> ((LiveTvState) live.getState().getValue()).channels.size() == 1);
            channelKey(KeyEvent.KEYCODE_1);
            channelKey(KeyEvent.KEYCODE_2);
            // Nothing is tuned while the number is typed.
            ShadowLooper.idleMainLooper(1000, java.util.concurrent.TimeUnit.MILLISECONDS);
            assertEquals(7L, ((LiveTvState) live.getState().getValue()).playing.id);
            ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS);
            settle(() -> playingPath(live).equals("/schedule/12/live.m3u8"));
            assertEquals("/schedule/12/live.m3u8", playingPath(live));
            assertEquals("스포츠", ((LiveTvState) live.getState().getValue()).selectedGroup);

            channelKey(KeyEvent.KEYCODE_7);
            ShadowLooper.idleMainLooper(1200, java.util.concurrent.TimeUnit.MILLISECONDS);
            settle(() -> playingPath(live).equals("/schedule/7/live.m3u8"));
            assertEquals("/schedule/7/live.m3u8", playingPath(live));

            // A channel of no group is shown under 전체 채널 (no group chosen).
            channelKey(KeyEvent.KEYCODE_5);
            ShadowLooper.idleMainLooper(1200, java.util.concurrent.TimeUnit.MILLISECONDS);
            settle(() -> playingPath(live).equals("/schedule/5/live.m3u8"));
            assertNull(((LiveTvState) live.getState().getValue()).selectedGroup);
        });
    }

    /** Whether the focused control is this live page's (an earlier test's page may still hold focus). */
    private static boolean pageHoldsFocus(LiveTvViewModel live) {
        ComposeColorDefault focused = ComposeColorDefault.focused;
        return focused != null && focused.onKey instanceof KeyEventHandler && ((KeyEventHandler) focused.onKey).third == live;
    }

    private static void channelKey(int keyCode) {
        assertTrue(ComposeColorDefault.key(new KeyEventWrapper(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode))));
    }

    private static String playingPath(LiveTvViewModel live) {
        MediaItem item = live.getPlayer().getCurrentMediaItem();
        return item == null || live.getPlayer().getPlaybackState() == Player.STATE_IDLE ? "" : item.localConfiguration.uri.getPath();
    }

    /**
     * A stream that breaks is reopened on a fresh ticket after the source's retry interval (5 s),
     * with the reconnecting status shown meanwhile (PlaybackCallback, ConnectionRetryJob kind 1).
     */
    @Test
    public void brokenStreamIsReopenedOnAFreshTicket() throws Exception {
        LiveLaunch.playing("7 News 24", (activity, live) -> {
            settle(() -> live.getPlayer().getCurrentMediaItem() != null);
            String ticket = live.getPlayer().getCurrentMediaItem().localConfiguration.uri.getQueryParameter("ticket");

            StandInExoPlayer.standIn(live.getPlayer()).fail(new PlaybackException(
                    "stream", null, PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED));
            ShadowLooper.idleMainLooper();
            assertEquals("방송에 다시 연결하고 있습니다…", ((LiveTvState) live.getState().getValue()).status);
            // Not before the server's retry interval (5 s) has passed.
            ShadowLooper.idleMainLooper(4, java.util.concurrent.TimeUnit.SECONDS);
            Thread.sleep(500);
            ShadowLooper.idleMainLooper();
            assertEquals(ticket, live.getPlayer().getCurrentMediaItem().localConfiguration.uri.getQueryParameter("ticket"));
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
            settle(() -> live.getPlayer().getCurrentMediaItem() != null && live.getPlayer().getPlaybackState() != Player.STATE_IDLE
                    && !ticket.equals(live.getPlayer().getCurrentMediaItem().localConfiguration.uri.getQueryParameter("ticket")));
            Uri uri = live.getPlayer().getCurrentMediaItem().localConfiguration.uri;
            assertEquals("/schedule/7/live.m3u8", uri.getPath());
            assertTrue(uri + " " + ticket, !ticket.equals(uri.getQueryParameter("ticket"))
                    && server.MediaServer.liveTickets.contains("7:" + uri.getQueryParameter("ticket")));
            assertEquals(Player.STATE_READY, live.getPlayer().getPlaybackState());
        });
    }

    /**
     * A stream whose source waits one second at most (Sports Plus: max_wait 1) is not reopened when
     * its retry interval ends after that: the user is told, and no ticket is asked for.
     */
    @Test
    public void brokenStreamPastItsLongestWaitIsGivenUp() throws Exception {
        LiveLaunch.playing("12 Sports Plus", (activity, live) -> {
            settle(() -> live.getPlayer().getCurrentMediaItem() != null);
            int tickets = server.MediaServer.liveTickets.size();
            StandInExoPlayer.standIn(live.getPlayer()).fail(new PlaybackException(
                    "stream", null, PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED));
            ShadowLooper.idleMainLooper();
            Thread.sleep(1_100);
            ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.SECONDS);
            String failed = "방송 연결이 끊겼습니다. 채널을 다시 선택해 주세요.";
            settle(() -> failed.equals(((LiveTvState) live.getState().getValue()).status));
            assertEquals(failed, ((LiveTvState) live.getState().getValue()).status);
            assertEquals(tickets, server.MediaServer.liveTickets.size());
            // The screen is no longer kept on for it.
            assertTrue(!activity.getWindow().getDecorView().getKeepScreenOn());
            // Back closes the status line over the player (PageHost); the next Back is the page's.
            settle(() -> pageHoldsFocus(live));
            assertTrue(ComposeColorDefault.key(new KeyEventWrapper(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))));
            assertNull(((LiveTvState) live.getState().getValue()).status);
            ShadowLooper.idleMainLooper();
            assertTrue(!ComposeColorDefault.key(new KeyEventWrapper(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))));
        });
    }

    /** A channel that went off the air while its stream was broken: the reopen is refused and the user told so, as is a new start. */
    @Test
    public void brokenStreamOfAChannelGoneOffTheAirIsGivenUp() throws Exception {
        LiveLaunch.playing("7 News 24", (activity, live) -> {
            settle(() -> live.getPlayer().getCurrentMediaItem() != null);
            server.MediaServer.offAir.add("7");
            try {
                int tickets = server.MediaServer.liveTickets.size();
                int refusals = server.MediaServer.refusedLiveTickets.size();
                StandInExoPlayer.standIn(live.getPlayer()).fail(new PlaybackException(
                        "stream", null, PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED));
                ShadowLooper.idleMainLooper();
                assertEquals("방송에 다시 연결하고 있습니다…", ((LiveTvState) live.getState().getValue()).status);
                ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.SECONDS);
                String failed = "방송 연결이 끊겼습니다. 채널을 다시 선택해 주세요.";
                settle(() -> failed.equals(((LiveTvState) live.getState().getValue()).status));
                assertEquals(failed, ((LiveTvState) live.getState().getValue()).status);
                // The reconnect asked for a new ticket, which was refused.
                int asked = server.MediaServer.refusedLiveTickets.size();
                assertTrue(asked > refusals);
                assertEquals(tickets, server.MediaServer.liveTickets.size());
                // Chosen again, it cannot be started either.
                ShownClicks.of(ContentHost.of(activity).composer).get("7 News 24").invoke();
                String refused = "방송을 시작할 수 없습니다. 잠시 뒤 다시 시도해 주세요.";
                settle(() -> refused.equals(((LiveTvState) live.getState().getValue()).status));
                assertEquals(refused, ((LiveTvState) live.getState().getValue()).status);
                assertEquals(asked + 1, server.MediaServer.refusedLiveTickets.size());
            } finally {
                server.MediaServer.offAir.clear();
            }
        });
    }
}
