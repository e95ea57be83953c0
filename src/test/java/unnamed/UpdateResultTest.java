/*
 * The installer's answer (UpdateResultReceiver, declared in the manifest): the status broadcast the
 * platform's PackageInstaller sends after an update's install session. A failure is told in a
 * toast naming the platform's failure code (or the status number), and the update row offers the
 * failed install again; a pending confirmation starts
 * the installer's own screen; a finished install opens the app again.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInstaller;
import com.talbenex.core.update.UpdateResultReceiver;
import com.talbenex.tv.MainActivity;
import com.talbenex.tv.TvApp;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = TvApp.class)
public class UpdateResultTest {
    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    @Test
    public void installStatusIsToldOrFollowedUp() {
        Application app = RuntimeEnvironment.getApplication();
        // A failure: its notice, with the platform's code out of the message, and nothing started.
        installed(app, new Intent().putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE_STORAGE)
                .putExtra(PackageInstaller.EXTRA_STATUS_MESSAGE, "Failed: INSTALL_FAILED_INSUFFICIENT_STORAGE: 12 MB short"));
        assertEquals("저장 공간이 부족해 설치하지 못했습니다. 공간을 비운 뒤 다시 눌러 주세요 (INSTALL_FAILED_INSUFFICIENT_STORAGE)",
                ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
        // Without a message, the status number names it; the install under way (the user declined
        // it) is offered again.
        RequestSender sender = (RequestSender) ((TvApp) app).messageHolder.getValue();
        sender.updateState.setValue(new InstallingState(new UpdateInfo(9, 1, "1.0.9", "https://api.example/TALBENEX-9.apk", "")));
        installed(app, new Intent().putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE_ABORTED));
        assertEquals("설치가 취소됐습니다. 다시 눌러 주세요 (상태 3)", ShadowToast.getTextOfLatestToast());
        UpdateStatus row = UiUtils.createUpdateStatus((UpdateState) sender.updateState.getValue(), false);
        assertEquals(UpdateAction.Install, row.status);
        assertEquals("설치가 취소됐습니다. 다시 눌러 주세요 (상태 3)", row.message);

        // The user's confirmation pending: the installer's screen the broadcast carries is started.
        Intent confirm = new Intent("android.content.pm.action.CONFIRM_INSTALL");
        installed(app, new Intent().putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_PENDING_USER_ACTION)
                .putExtra(Intent.EXTRA_INTENT, confirm));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        assertEquals("android.content.pm.action.CONFIRM_INSTALL", started.getAction());

        // Installed: the app opens again through its launcher.
        installed(app, new Intent().putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_SUCCESS));
        started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
    }

    /** Sends the status broadcast to the receiver, as the install session's callback would. */
    private static void installed(Application app, Intent status) {
        app.sendBroadcast(status.setComponent(new ComponentName(app, UpdateResultReceiver.class)));
        ShadowLooper.idleMainLooper();
    }
}
