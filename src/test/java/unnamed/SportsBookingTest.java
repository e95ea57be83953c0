/*
 * Sports booking: on the 라이브 tab the 예정 스포츠 group lists the server's matches
 * (stubs/server/data/live/sports.json); a match's click books it on the server stand-in (POST
 * schedule/sport-bookings, ScheduleViewModel through CoroutineBody kind 4) and shows it booked, and
 * a second click cancels the booking (DELETE schedule/sport-bookings/<id>).
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.talbenex.tv.MainActivity;
import com.talbenex.tv.TvApp;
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
        TestServer.signIn();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ContentHost.Composition composition = ContentHost.of(activity);
        settle(() -> ShownClicks.of(composition.composer).containsKey("라이브"));
        ShownClicks.of(composition.composer).get("라이브").invoke();
        settle(() -> ShownClicks.of(composition.composer).containsKey("예정 스포츠"));
        ShownClicks.of(composition.composer).get("예정 스포츠").invoke();
        String match = "Seoul FC vs Busan United";
        settle(() -> ShownClicks.of(composition.composer).containsKey(match));
        assertFalse(ShownText.of(composition.composer).toString(), ShownText.of(composition.composer).contains(match + " 알림 예약됨"));

        ShownClicks.of(composition.composer).get(match).invoke();
        settle(() -> ShownText.of(composition.composer).contains(match + " 알림 예약됨"));
        assertTrue(ShownText.of(composition.composer).toString(), ShownText.of(composition.composer).contains(match + " 알림 예약됨"));
        assertTrue(booked("m-101"));

        ShownClicks.of(composition.composer).get(match).invoke();
        settle(() -> !booked("m-101"));
        assertFalse(booked("m-101"));
        settle(() -> !ShownText.of(composition.composer).contains(match + " 알림 예약됨"));
        assertFalse(ShownText.of(composition.composer).toString(), ShownText.of(composition.composer).contains(match + " 알림 예약됨"));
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
