/*
 * The PIN rows of the 나 tab: signed in as demo, PIN 만들기 opens the PIN dialog (showPinDialog,
 * PagedListScreen, showNumberPad); the new PIN typed twice on the number pad is saved through
 * LoadCoroutine kind 14 and SuspendAction kind 0 (PUT users/me/pin), so the server stand-in holds
 * its hash and the rows turn to PIN 바꾸기 and PIN 지우기 (after a restart too, until the server
 * says the PIN is gone). A confirmation that differs, or a PIN
 * shorter than four digits, is refused before any request, with the dialog's message (the
 * differing confirmation typed on the remote's number keys). PIN 지우기 asks for the current PIN:
 * a wrong one is refused by the server's check, the right one removes the PIN. PIN 바꾸기 checks
 * the current PIN with the server before it saves the new one.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.talbenex.tv.MainActivity;
import com.talbenex.tv.TvApp;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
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
public class PinTest {
    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    @Test
    public void createPinTypedTwice() throws Exception {
        List<String> shown = makePin(openCreateDialog(), "2580");
        assertTrue(shown.toString(), shown.contains("PIN 바꾸기") && shown.contains("PIN 지우기"));
        assertTrue(pins(), pins().contains("\"demo\"") && pins().contains(sha256("2580")));
        // After a restart the rows still know the account has a PIN: no PIN 만들기 to replace it unchecked.
        ContentHost.Composition again = ContentHost.of(Robolectric.buildActivity(MainActivity.class).setup().get());
        settle(again, "나");
        shown = press(again, "나", "PIN 바꾸기");
        assertTrue(shown.toString(), shown.contains("PIN 지우기") && !shown.contains("PIN 만들기"));
        // Removed elsewhere meanwhile: the server's "no PIN set" to a removal is noted too, so the
        // rows offer PIN 만들기 again once the dialog is closed, and so does the next start.
        String kept = pins();
        Files.write(TestServer.data.resolve("pins.json"), kept.replaceAll("\\{[^{}]*\"demo\"[^{}]*\\},?", "").getBytes("UTF-8"));
        press(again, "PIN 지우기", "지금 PIN  ");
        type(again, "2580");
        // Its answer comes before 취소 (the dialog's buttons wait while it is asked).
        press(again, "확인", "PIN을 지우지 못했습니다. (404)");
        shown = press(again, "취소", null);
        assertTrue(shown.toString(), shown.contains("PIN 만들기") && !shown.contains("PIN 지우기"));
        ContentHost.Composition third = ContentHost.of(Robolectric.buildActivity(MainActivity.class).setup().get());
        settle(third, "나");
        shown = press(third, "나", "PIN 만들기");
        assertTrue(shown.toString() + pins(), shown.contains("PIN 만들기"));
    }

    @Test
    public void removeAsksForTheCurrentPin() throws Exception {
        ContentHost.Composition composition = openCreateDialog();
        makePin(composition, "2580");
        press(composition, "PIN 지우기", "지금 PIN  ");
        // A wrong PIN is refused by the server's check (users/me/pin/verify); the PIN stays. Back
        // while the check runs does not close the dialog that waits for it.
        type(composition, "1111");
        server.MediaServer.slow.add("media.example");
        List<String> shown;
        try {
            press(composition, "확인", null);
            activity.getOnBackPressedDispatcher().onBackPressed();
            shown = settle(composition, "지금 PIN이 다릅니다.");
        } finally {
            server.MediaServer.slow.remove("media.example");
        }
        assertTrue(shown.toString(), shown.contains("지금 PIN이 다릅니다."));
        assertTrue(pins(), pins().contains(sha256("2580")));
        // Cleared and typed right, it removes the PIN (DELETE users/me/pin): the row offers PIN 만들기 again.
        for (int i = 0; i < 4; i++) {
            press(composition, "지우기", null);
        }
        type(composition, "2580");
        shown = press(composition, "확인", "PIN 만들기");
        assertTrue(shown.toString(), shown.contains("PIN 만들기") && !shown.contains("PIN 지우기"));
        assertFalse(pins(), pins().contains(sha256("2580")));
        // The app started again remembers it: PIN 만들기, not 지우기.
        ContentHost.Composition again = ContentHost.of(Robolectric.buildActivity(MainActivity.class).setup().get());
        settle(again, "나");
        shown = press(again, "나", "PIN 만들기");
        assertTrue(shown.toString(), shown.contains("PIN 만들기") && !shown.contains("PIN 지우기"));
    }

    @Test
    public void changeChecksTheCurrentPinFirst() throws Exception {
        ContentHost.Composition composition = openCreateDialog();
        makePin(composition, "2580");
        press(composition, "PIN 바꾸기", "지금 PIN  ");
        type(composition, "1111");
        press(composition, "다음", "새 PIN  ");
        type(composition, "1357");
        press(composition, "다음", "새 PIN 한 번 더  ");
        type(composition, "1357");
        // A wrong current PIN: the server's check refuses it before anything is saved.
        List<String> shown = press(composition, "확인", "지금 PIN이 다릅니다.");
        assertTrue(shown.toString(), shown.contains("지금 PIN이 다릅니다."));
        assertTrue(pins(), pins().contains(sha256("2580")));
        // Back to the current PIN, typed right this time: the new PIN is saved in its place.
        press(composition, "이전", "새 PIN  ●●●●");
        press(composition, "이전", "지금 PIN  ●●●●");
        for (int i = 0; i < 4; i++) {
            press(composition, "지우기", null);
        }
        type(composition, "2580");
        press(composition, "다음", "새 PIN  ●●●●");
        press(composition, "다음", "새 PIN 한 번 더  ●●●●");
        press(composition, "확인", null);
        for (int i = 0; i < 330 && !pins().contains(sha256("1357")); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(30);
        }
        assertTrue(pins(), pins().contains(sha256("1357")) && !pins().contains(sha256("2580")));
    }

    /** The PINs the server stand-in keeps. */
    private static String pins() throws Exception {
        return new String(Files.readAllBytes(TestServer.data.resolve("pins.json")), "UTF-8");
    }

    @Test
    public void mismatchedConfirmationIsRefused() throws Exception {
        String before = pins();
        ContentHost.Composition composition = openCreateDialog();
        type(composition, "1111");
        press(composition, "다음", "새 PIN 한 번 더  ");
        // The confirmation typed on the remote's number keys (the dialog's key handler, around the pad).
        for (char digit : "2222".toCharArray()) {
            assertTrue(ComposeColorDefault.key(new KeyEventWrapper(new android.view.KeyEvent(
                    android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_0 + (digit - '0')))));
            ShadowLooper.idleMainLooper();
        }
        assertTrue(ShownText.of(composition.composer).toString(), ShownText.of(composition.composer).contains("새 PIN 한 번 더  ●●●●"));
        List<String> shown = press(composition, "확인", "새 PIN 4자리를 두 번 똑같이 입력해 주세요.");
        assertTrue(shown.toString(), shown.contains("새 PIN 4자리를 두 번 똑같이 입력해 주세요."));
        assertFalse(shown.toString(), shown.contains("PIN 바꾸기"));
        // A PIN of two digits, typed the same twice, is refused the same way.
        composition = openCreateDialog();
        type(composition, "12");
        press(composition, "다음", "새 PIN 한 번 더  ");
        type(composition, "12");
        shown = press(composition, "확인", "새 PIN 4자리를 두 번 똑같이 입력해 주세요.");
        assertTrue(shown.toString(), shown.contains("새 PIN 4자리를 두 번 똑같이 입력해 주세요."));
        assertEquals(before, pins());
    }

    /** The PIN's hash as the stand-in keeps it (SHA-256, lower-case hex). */
    private static String sha256(String pin) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : java.security.MessageDigest.getInstance("SHA-256").digest(pin.getBytes("UTF-8"))) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    /** The activity of the last openCreateDialog. */
    private static MainActivity activity;

    /** Signs in as demo, opens the 나 tab and presses PIN 만들기. */
    private static ContentHost.Composition openCreateDialog() throws Exception {
        TestServer.signIn();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ContentHost.Composition composition = ContentHost.of(activity);
        settle(composition, "나");
        press(composition, "나", "PIN 만들기");
        // The input line: the step's title, two spaces, a dot per digit typed.
        List<String> shown = press(composition, "PIN 만들기", "새 PIN  ");
        assertTrue(shown.toString(), shown.contains("새 PIN  "));
        return composition;
    }

    /** In the open PIN 만들기 dialog: the PIN typed (shown as dots), 다음, typed again, 확인; what shows once saved. */
    private static List<String> makePin(ContentHost.Composition composition, String pin) throws InterruptedException {
        List<String> typed = type(composition, pin);
        assertTrue(typed.toString(), typed.contains("새 PIN  ●●●●"));
        press(composition, "다음", "새 PIN 한 번 더  ");
        type(composition, pin);
        return press(composition, "확인", "PIN 바꾸기");
    }

    /** Presses the number pad's keys, one digit at a time. */
    private static List<String> type(ContentHost.Composition composition, String digits) throws InterruptedException {
        List<String> shown = null;
        for (int i = 0; i < digits.length(); i++) {
            shown = press(composition, digits.substring(i, i + 1), null);
        }
        return shown;
    }

    /** Presses the control shown with label, then settles until text shows (or one pass). */
    private static List<String> press(ContentHost.Composition composition, String label, String text)
            throws InterruptedException {
        Map<String, Action> clicks = ShownClicks.of(composition.composer);
        assertTrue(label + " in " + clicks.keySet(), clicks.containsKey(label));
        clicks.get(label).invoke();
        if (text == null) {
            for (int i = 0; i < 3; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(10);
            }
            return ShownText.of(composition.composer);
        }
        return settle(composition, text);
    }

    /**
     * Runs the main looper until a text that starts with text shows (10 s at most); the loads run
     * on IO threads.
     */
    private static List<String> settle(ContentHost.Composition composition, String text) throws InterruptedException {
        List<String> shown = ShownText.of(composition.composer);
        for (int i = 0; i < 330 && !starts(shown, text); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(30);
            shown = ShownText.of(composition.composer);
        }
        return shown;
    }

    private static boolean starts(List<String> shown, String text) {
        for (String s : shown) {
            if (s.startsWith(text)) {
                return true;
            }
        }
        return false;
    }
}
