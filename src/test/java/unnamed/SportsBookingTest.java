/*
 * Sports booking: on the 라이브 tab the 예정 스포츠 group lists the server's matches
 * (stubs/server/data/live/sports.json); a match's click books it on the server stand-in (POST
 * schedule/sport-bookings, ScheduleViewModel through CoroutineBody kind 4) and shows it booked, and
 * a second click cancels the booking (DELETE schedule/sport-bookings/<id>); a booking made earlier
 * (the server's bookings, loaded when the schedule starts) is cancelled with one click, and stays
 * booked when the server refuses the cancel; a match the server will not book (cancelled: 409)
 * says so. Each match's status shows beside its time in Seoul's time zone (MatchSchedule:
 * cancelled, postponed, on now, its channel, or none yet).
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.talbenex.tv.MainActivity;
import com.talbenex.tv.TvApp;
import java.util.List;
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
public class SportsBookingTest {
    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    @Test
    public void matchClickBooksAndCancels() throws Exception {
        ContentHost.Composition composition = sportsGroup();
        String match = "Seoul FC vs Busan United";
        settle(() -> ShownClicks.of(composition.composer).containsKey(match));
        assertFalse(ShownText.of(composition.composer).toString(), ShownText.of(composition.composer).contains(match + " 알림 예약됨"));
        // Each match shows its time and status: cancelled and postponed first, then on now (with a
        // stream), then its channel, else not yet scheduled to a channel.
        List<String> shown = ShownText.of(composition.composer);
        assertEquals("5/1 (Wed) 19:00 · 채널 편성 전", shown.get(shown.indexOf(match) + 1));
        assertEquals("취소된 경기", statusOf(shown, "Incheon vs Daegu FC"));
        assertEquals("연기된 경기", statusOf(shown, "Suwon vs Jeonbuk"));
        assertEquals("지금 경기 중 · SPOTV", statusOf(shown, "Ulsan vs Pohang"));
        assertEquals("MBC Sports+", statusOf(shown, "Gwangju vs Jeju"));

        ShownClicks.of(composition.composer).get(match).invoke();
        settle(() -> ShownText.of(composition.composer).contains(match + " 알림 예약됨"));
        assertTrue(ShownText.of(composition.composer).toString(), ShownText.of(composition.composer).contains(match + " 알림 예약됨"));
        assertTrue(booked("m-101"));

        ShownClicks.of(composition.composer).get(match).invoke();
        settle(() -> !booked("m-101"));
        assertFalse(booked("m-101"));
        settle(() -> !ShownText.of(composition.composer).contains(match + " 알림 예약됨"));
        assertFalse(ShownText.of(composition.composer).toString(), ShownText.of(composition.composer).contains(match + " 알림 예약됨"));

        // A match the server refuses to book (cancelled: 409) tells the user so.
        String refused = "예약할 수 없는 경기입니다. 목록을 새로고침해 주세요.";
        ShownClicks.of(composition.composer).get("Incheon vs Daegu FC").invoke();
        settle(() -> ShownText.of(composition.composer).contains(refused));
        assertTrue(ShownText.of(composition.composer).toString(), ShownText.of(composition.composer).contains(refused)
                && !ShownText.of(composition.composer).contains("Incheon vs Daegu FC 알림 예약됨"));
    }

    /**
     * A match the account booked earlier (at an earlier start) shows booked, and one click cancels it;
     * one whose cancel the server refuses (its booking already gone there: 404) stays booked.
     */
    @Test
    public void matchBookedEarlierIsCancelledWithOneClick() throws Exception {
        server.MediaServer.sportBookings.put("booking-earlier", new String[] {"demo-token", "m-105"});
        server.MediaServer.sportBookings.put("booking-gone", new String[] {"demo-token", "m-101"});
        ContentHost.Composition composition = sportsGroup();
        String match = "Gwangju vs Jeju";
        String gone = "Seoul FC vs Busan United";
        settle(() -> ShownText.of(composition.composer).contains(match + " 알림 예약됨")
                && ShownText.of(composition.composer).contains(gone + " 알림 예약됨"));
        assertTrue(ShownText.of(composition.composer).toString(), ShownText.of(composition.composer).contains(match + " 알림 예약됨"));
        // The Seoul match's booking is gone on the server meanwhile, so its cancel is refused.
        server.MediaServer.sportBookings.remove("booking-gone");
        ShownClicks.of(composition.composer).get(gone).invoke();

        ShownClicks.of(composition.composer).get(match).invoke();
        settle(() -> !booked("m-105"));
        assertFalse(booked("m-105"));
        settle(() -> !ShownText.of(composition.composer).contains(match + " 알림 예약됨"));
        assertFalse(ShownText.of(composition.composer).toString(), ShownText.of(composition.composer).contains(match + " 알림 예약됨"));
        // Once the refused cancel has had its answer too (a second at most), the Seoul match still shows booked.
        for (int i = 0; i < 30; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(30);
        }
        assertTrue(ShownText.of(composition.composer).toString(), ShownText.of(composition.composer).contains(gone + " 알림 예약됨"));
    }

    /** When the bookings could not be loaded as the group opened, a click on a match booked earlier still cancels it. */
    @Test
    public void matchBookedEarlierIsCancelledAfterItsBookingsFailedToLoad() throws Exception {
        server.MediaServer.sportBookings.put("booking-unloaded", new String[] {"demo-token", "m-105"});
        ContentHost.Composition composition = liveTab();
        String match = "Gwangju vs Jeju";
        // The tab's own sports schedule in first (it comes after the channels).
        for (int i = 0; i < 60; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(30);
        }
        server.MediaServer.unreachable.add("media.example");
        try {
            ShownClicks.of(composition.composer).get("예정 스포츠").invoke();
            settle(() -> ShownText.of(composition.composer).contains(match + " 알림 예약됨"));
            for (int i = 0; i < 30; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(30);
            }
        } finally {
            server.MediaServer.unreachable.remove("media.example");
        }
        ShownClicks.of(composition.composer).get(match).invoke();
        settle(() -> !booked("m-105"));
        assertFalse(booked("m-105"));
    }

    /** Signed in, the 라이브 tab's 예정 스포츠 group shown. */
    private static ContentHost.Composition sportsGroup() throws InterruptedException {
        ContentHost.Composition composition = liveTab();
        ShownClicks.of(composition.composer).get("예정 스포츠").invoke();
        return composition;
    }

    /** Signed in, the 라이브 tab shown with its groups. */
    private static ContentHost.Composition liveTab() throws InterruptedException {
        TestServer.signIn();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ContentHost.Composition composition = ContentHost.of(activity);
        settle(() -> ShownClicks.of(composition.composer).containsKey("라이브"));
        ShownClicks.of(composition.composer).get("라이브").invoke();
        settle(() -> ShownClicks.of(composition.composer).containsKey("예정 스포츠"));
        return composition;
    }

    /** The status a match's line gives after its time ("5/1 (Wed) 19:00 · 채널 편성 전"). */
    private static String statusOf(List<String> shown, String match) {
        String line = shown.get(shown.indexOf(match) + 1);
        return line.substring(line.indexOf(" · ") + 3);
    }

    /** Whether the server stand-in holds a booking of the sample user for the match. */
    private static boolean booked(String matchId) {
        for (String[] booking : server.MediaServer.sportBookings.values()) {
            if (booking[0].equals("demo-token") && booking[1].equals(matchId)) {
                return true;
            }
        }
        return false;
    }

    /** Runs the main looper until done holds (10 s at most); the loads run on IO threads. */
    private static void settle(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 330 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(30);
        }
    }
}
